/*
 * Draws four Paths in one color, scaled by an animated factor and centered in the draw area. On
 * every call it reads the State, multiplies it by a cell size taken from the canvas, and
 * translates the canvas so the scaled content sits in the middle. It then saves the canvas, scales
 * it, passes each path to DrawScope.E0, and restores the saved state and size in reverse order.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingSpinnerDrawer implements Function1 {

    public final State scaleState;
    public final Path firstPath;
    public final long color;
    public final Path secondPath;
    public final Path thirdPath;
    public final Path fourthPath;

    public LoadingSpinnerDrawer(InfiniteTransition.TransitionAnimationState transitionAnimationState, Path path, long j, Path path2, Path path3, Path path4) {
        this.scaleState = transitionAnimationState;
        this.firstPath = path;
        this.color = j;
        this.secondPath = path2;
        this.thirdPath = path3;
        this.fourthPath = path4;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Path path = this.firstPath;
        long color = this.color;
        Path path2 = this.secondPath;
        Path path3 = this.thirdPath;
        Path path4 = this.fourthPath;
        int i = LoadingScreenKt.defaultFlags;
        drawScope.getClass();
        // The paths are drawn on a 17-unit grid, scaled and centered in the canvas
        float cellSize = Size.c(drawScope.d()) / 17.0f;
        // Example: if Size.c of the area gives 170 and the state holds 0.5, cellSize is 10, scale
        // is 5 and contentSize is 85.
        float scale = ((Number) this.scaleState.getValue()).floatValue() * cellSize;
        // The high 32 bits of the packed value from d() are read as a float for the horizontal
        // extent, and the low 32 bits are read the same way for the vertical extent.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float contentSize = 17.0f * scale;
        // Continuing the example with a 200-wide area, offsetX is (200 - 85) / 2 = 57.5, so the
        // content is centered horizontally.
        float offsetX = (width - contentSize) / 2.0f;
        float offsetY = (Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - contentSize) / 2.0f;
        drawScope.D1().a.h(offsetX, offsetY);
        try {
            CanvasDrawScope$drawContext$1 drawContext = drawScope.D1();
            long previousSize = drawContext.d();
            // The size is saved before k so that both exits can restore it. The catch repeats the
            // normal exit, so an exception while drawing still runs s and h before it is rethrown.
            drawContext.a().k();
            try {
                drawContext.a.g(scale, scale, 0L);
                DrawScope.E0(drawScope, path, color, 0.0f, null, 60);
                DrawScope.E0(drawScope, path2, color, 0.0f, null, 60);
                DrawScope.E0(drawScope, path3, color, 0.0f, null, 60);
                DrawScope.E0(drawScope, path4, color, 0.0f, null, 60);
            } catch (Throwable th) {
                drawContext.a().s();
                drawContext.h(previousSize);
                throw th;
            }
            drawContext.a().s();
            drawContext.h(previousSize);
            return Unit.INSTANCE;
        } finally {
            // The negated offsets undo the first translation, so the outer canvas returns to its
            // prior position even when drawing throws.
            drawScope.D1().a.h(-offsetX, -offsetY);
        }
    }
}
