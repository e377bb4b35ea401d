/*
 * Runs a stored action, with or without a haptic call, in an order chosen by kind. Kinds 0 and 4
 * run only the action. Kinds 2 and 3 fire the haptic first. Kind 1 and any other value run the
 * action first and the haptic after it.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final int kind;
    public final HapticFeedback haptic;
    public final Function0 action;

    /**
     * Both constructors fill the same three fields; this one takes the haptic before the action.
     */
    public HapticClickAction(HapticFeedback hapticFeedback, Function0 function0, int kind) {
        this.kind = kind;
        this.haptic = hapticFeedback;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds 0 and 4 never touch haptic, so a null one is not dereferenced on those paths.
        Function0 function0 = this.action;
        HapticFeedback hapticFeedback = this.haptic;
        switch (kind) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                // Every haptic branch makes this same call, a with argument 0.
                hapticFeedback.a(0);
                return Unit.INSTANCE;
            case 2:
                hapticFeedback.a(0);
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                hapticFeedback.a(0);
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                hapticFeedback.a(0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the action before the haptic; otherwise identical to the first constructor.
     */
    public HapticClickAction(Function0 function0, HapticFeedback hapticFeedback, int kind) {
        this.kind = kind;
        this.action = function0;
        this.haptic = hapticFeedback;
    }
}
