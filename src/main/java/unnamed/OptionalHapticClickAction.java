/*
 * Wraps a click action so that haptics.a(0) runs before onClick when performHaptic is true;
 * otherwise onClick runs alone.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalHapticClickAction implements Function0 {
    public final boolean performHaptic;
    public final HapticFeedback haptics;
    public final Function0 onClick;

    public OptionalHapticClickAction(boolean z, HapticFeedback hapticFeedback, Function0 function0) {
        this.performHaptic = z;
        this.haptics = hapticFeedback;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        // The feedback call comes first, so it has already fired even if onClick then throws.
        if (this.performHaptic) {
            this.haptics.a(0);
        }
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
