/*
 * Wraps a deferred action as a no-argument function whose behaviour depends on kind: kind 0 passes
 * the negated flag to a one-argument callback, kind 1 runs a stored action, and any other kind
 * calls i() on a text input adapter. Kinds other than 0 act only when enabled is true.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ConditionalAction(Function1 target, boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            // With enabled true the callback receives false, and with enabled false it receives
            // true.
            case 0:
                ((Function1) this.target).invoke(!this.enabled);
                return Unit.INSTANCE;
            case 1:
                Function0 action = (Function0) this.target;
                ContextMenuColors colors = ContextMenuUiKt.a;
                if (this.enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter) this.target;
                if (this.enabled) {
                    adapter.i();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The target must match kind, or invoke fails with ClassCastException.
     */
    public ConditionalAction(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
}
