/*
 * Replays either PasswordRequirement or DatePickerItem with a stored string and boolean. The
 * choice depends on the constructor used: (boolean, String, int) sets kind 0, and (String,
 * boolean, int) sets kind 1. Overload resolution alone picks the screen, so swapping the first two
 * arguments at a call site switches composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;
import com.callevik.profile.impl.presentation.ChangePasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordOrDatePickerComposable implements Function2 {
    public final int kind;
    public final boolean flag;
    public final String text;

    public PasswordOrDatePickerComposable(boolean flag, String text, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        ((Integer) changedFlags).getClass();
        // Any nonzero kind goes to DatePickerItem, although the constructors only ever set 1. Each
        // branch passes its own fixed flag constant rather than the incoming value, and both calls
        // take the flags first, then the composer, text and flag.
        if (kind != 0) {
            ChartDatePickerOverlayKt.DatePickerItem(RecomposeScopeImplKt.updateChangedFlags(385), (Composer) composer, this.text, this.flag);
        } else {
            ChangePasswordScreenKt.PasswordRequirement(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.text, this.flag);
        }
        return Unit.INSTANCE;
    }

    public PasswordOrDatePickerComposable(String text, boolean flag, int flags) {
        this.kind = 1;
        this.text = text;
        this.flag = flag;
    }
}
