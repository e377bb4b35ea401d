/*
 * Draws a circular progress indicator into a DrawScope. The provider's fraction becomes degrees,
 * and span becomes a gap angle. Two arcs are then drawn with the same Stroke: first the remaining
 * track, then the progress arc on top of it.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final Function0 progressProvider;
    public final int roundCaps;
    public final float span;
    public final long progressColor;
    public final Stroke gapSize;
    public final long startOffsetDegrees;

    public CircularProgressDrawer(Function0 function0, int i, float f, long j, Stroke stroke, long j2) {
        this.progressProvider = function0;
        this.roundCaps = i;
        this.span = f;
        this.progressColor = j;
        this.gapSize = stroke;
        this.startOffsetDegrees = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing easing = ProgressIndicatorKt.a;
        // The provider is read on every draw, not at construction, so a fraction of 0.25 gives 90
        // degrees for this frame only.
        float progressDegrees = ((Number) this.progressProvider.invoke()).floatValue() * 360.0f;
        int i = this.roundCaps;
        float f = this.span;
        // When roundCaps is nonzero and the low-half float of the packed value is not above the
        // high-half float, span grows by 4 before it is turned into degrees.
        if (i != 0 && !(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.d() >> 32)))) {
            f += 4.0f;
        }
        float gapDegrees = f / (float) (drawScope.d1(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;
        // With 90 progress degrees and a 10 degree gap, the track starts at 370 and sweeps 360 -
        // 90 - 20 = 250, which leaves a gap on each side of the progress arc. The min caps each
        // gap at the progress itself, so zero progress draws a full 360 track.
        float startAngle = Math.min(progressDegrees, gapDegrees) + (270.0f + progressDegrees);
        float sweep = (360.0f - progressDegrees) - (Math.min(progressDegrees, gapDegrees) * 2.0f);
        long j = this.progressColor;
        Stroke stroke = this.gapSize;
        ProgressIndicatorKt.c(drawScope, startAngle, sweep, j, stroke);
        ProgressIndicatorKt.c(drawScope, 270.0f, progressDegrees, this.startOffsetDegrees, stroke);
        return Unit.INSTANCE;
    }
}
