/*
 * Restart lambda that calls LoadingScreenKt.LoadingOverlay again. It passes the visibility, size
 * and modifier captured at construction, plus the composer supplied by the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenContent implements Function2 {
    public final boolean $visible;
    public final float $size;
    public final Modifier $modifier;
    public final int $$changed;

    public LoadingScreenContent(boolean visible, float size, Modifier modifier, int changed) {
        this.$visible = visible;
        this.$size = size;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored mask before updateChangedFlags, and the result is the only
        // flag value passed on. The second argument is checked for type but never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoadingScreenKt.LoadingOverlay(this.$visible, this.$size, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
