/*
 * Captures a progress bar's arguments so the call can be replayed: each invocation re-runs
 * LoadingScreenKt.ProgressBar with the stored stroke width, colors and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenComposable implements Function2 {
    public final float strokeWidth;
    public final Modifier modifier;
    public final long trackColor;
    public final long indicatorColor;
    public final int changed;

    public LoadingScreenComposable(float f, Modifier modifier, long j, long j2, int i) {
        this.strokeWidth = f;
        this.modifier = modifier;
        this.trackColor = j;
        this.indicatorColor = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed mask before conversion; the Integer passed in
        // is only null-checked and otherwise ignored.
        int iA = RecomposeScopeImplKt.a(this.changed | 1);
        // Arguments follow ProgressBar's own order, with the mask second and the modifier last.
        LoadingScreenKt.ProgressBar(this.strokeWidth, iA, this.trackColor, this.indicatorColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
