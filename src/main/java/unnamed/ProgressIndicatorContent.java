/*
 * Calls ProgressIndicatorKt.a with the modifier, colours, stroke settings and progress captured at
 * construction, under the Composer given as invoke's first argument. The flags it passes come from
 * the stored changedFlags run through RecomposeScopeImplKt.a, plus defaultFlags unchanged;
 * invoke's int argument is unboxed but does not feed into them.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int strokeCap;
    public final int defaultFlags;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final long trackColor;
    public final float strokeWidth;
    public final float progress;

    public ProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float progress, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.progress = progress;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // OR-ing in 1 sets the low bit of the stored flags. For example, 6 becomes 7 before
        // RecomposeScopeImplKt.a, and 7 stays 7.
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.progress, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
