/*
 * Defers a debug-settings row to the screen's composable functions: mode 0 draws
 * SubscriptionExpireSection and every other mode draws LastAnswerDateSection, both with the same
 * captured checked flag, title and two callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsLambda implements Function2 {
    public final int mode;
    public final boolean checked;
    public final String title;
    public final Function1 onClick;
    public final Function1 onChange;
    public final int changed;

    /**
     * mode comes last in the parameter list even though it is the first field.
     */
    public DebugSettingsLambda(final boolean checked, final String title, final Function1 onClick, final Function1 onChange, final int changed, final int mode) {
        this.mode = mode;
        this.checked = checked;
        this.title = title;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            case 0: {
                ((Integer) o2).intValue();
                // The second argument is only unboxed; the captured changed value with its low bit
                // set is what goes through RecomposeScopeImplKt.a, so changed 4 becomes 5.
                DebugSettingsScreenKt.SubscriptionExpireSection(this.checked, this.title, this.onClick, this.onChange, (Composer) o, RecomposeScopeImplKt.a(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) o2).intValue();
                DebugSettingsScreenKt.LastAnswerDateSection(this.checked, this.title, this.onClick, this.onChange, (Composer) o, RecomposeScopeImplKt.a(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
