/*
 * Draws one frame of an animated two-color ring in a DrawScope: it turns the first animated state
 * into a sweep in degrees, derives a gap angle from a length and the scope's size, and adds two
 * animated offsets into a rotation. It then makes two ProgressIndicatorKt.c calls, track colored
 * then progress colored, and hands the draw context to DrawContexts.restore whether they finish or
 * throw.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final State baseOffsetState;
    public final long progressColor;
    public final long trackColor;
    public final float sweepExtra;
    public final float sweepBase;
    public final State offsetState;
    public final Stroke stroke;
    public final int variant;
    public final State rotationState;

    public ProgressArcDrawer(
            InfiniteTransition.TransitionAnimationState rotationState,
            int variant,
            float sweepBase,
            float sweepExtra,
            InfiniteTransition.TransitionAnimationState offsetState,
            InfiniteTransition.TransitionAnimationState baseOffsetState,
            long trackColor,
            Stroke stroke,
            long progressColor) {
        this.rotationState = rotationState;
        this.variant = variant;
        this.sweepBase = sweepBase;
        this.sweepExtra = sweepExtra;
        this.offsetState = offsetState;
        this.baseOffsetState = baseOffsetState;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long track = this.trackColor;
        Stroke stroke = this.stroke;
        long progress = this.progressColor;
        CubicBezierEasing easing = ProgressIndicatorKt.a;
        DrawScope drawScope = (DrawScope) obj;
        // The state value is scaled by a full turn, so 0.25 gives a sweep of 90 degrees.
        float sweep = ((Number) this.rotationState.getValue()).floatValue() * 360.0f;
        int variant = this.variant;
        float base = this.sweepBase;
        // Gap between the arcs, converted from a length on the circumference to degrees
        float gap = (((variant == 0 || Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.d() >> 32))) ? base : base + this.sweepExtra) / ((float) (drawScope.d1(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793d))) * 360.0f;
        float rotation = ((Number) this.offsetState.getValue()).floatValue() + ((Number) this.baseOffsetState.getValue()).floatValue();
        long center = drawScope.R1();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.D1();
        // The size is captured before the transform so that both exit paths can pass it to
        // DrawContexts.restore.
        long previousSize = drawContext.d();
        drawContext.a().k();
        try {
            drawContext.a.f(rotation, center);
            // The track starts min(sweep, gap) past the end of the sweep and loses that amount at
            // both ends: sweep 90 with gap 10 gives start 100 and extent 250, and sweep 0 gives
            // start 0 and extent 360.
            ProgressIndicatorKt.c(drawScope, Math.min(sweep, gap) + sweep, (360.0f - sweep) - (Math.min(sweep, gap) * 2), track, stroke);
            ProgressIndicatorKt.c(drawScope, 0.0f, sweep, progress, stroke);
            DrawContexts.restore(drawContext, previousSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            DrawContexts.restore(drawContext, previousSize);
            throw th;
        }
    }
}
