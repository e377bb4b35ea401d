/*
 * Draws a chart's drawings in two passes split by their extended flag: non-extended ones first,
 * clipped to width by clipHeight, then extended ones, clipped to width by extendedClipHeight. One
 * shared DrawingRenderManager serves both passes. Its drawings list is replaced and
 * prepareDrawings rerun before each clipRect call, so when the method returns it holds the last
 * non-empty group.
 */
package unnamed;

import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.drawing.model.ChartDrawing;
import com.callevik.chart.drawing.render.DrawingRenderManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class DrawingPartitionLambda
implements Function6 {
    public final List drawings;
    public final DrawingRenderManager renderManager;

    public DrawingPartitionLambda(List drawings, DrawingRenderManager renderManager) {
        this.drawings = drawings;
        this.renderManager = renderManager;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        return n(object, object2, object3, object4, object5, object6);
    }

    /**
     * Throws a NullPointerException when the canvas, either calculator or any of the three Float
     * arguments is null, before any drawing happens.
     */
    public final Object n(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        ChartCanvas canvas = (ChartCanvas)object;
        ChartCoordinateCalculator firstCalculator = (ChartCoordinateCalculator)object2;
        ChartCoordinateCalculator secondCalculator = (ChartCoordinateCalculator)object3;
        float width = (Float)object4;
        float clipHeight = (Float)object5;
        float extendedClipHeight = (Float)object6;
        canvas.getClass();
        firstCalculator.getClass();
        secondCalculator.getClass();
        // Both filters keep input order; for [A regular, B extended, C regular] regular becomes
        // [A, C] and extended becomes [B].
        ArrayList regular = new ArrayList<>();
        for (Object item : this.drawings) {
            if (!((ChartDrawing)item).extended) {
                regular.add(item);
            }
        }
        ArrayList extended = new ArrayList<>();
        for (Object item : this.drawings) {
            if (((ChartDrawing)item).extended) {
                extended.add(item);
            }
        }
        // each group is rendered inside its own clip region
        if (!regular.isEmpty()) {
            this.renderManager.getClass();
            this.renderManager.drawings = regular;
            this.renderManager.prepareDrawings();
            canvas.clipRect(0.0f, 0.0f, width, clipHeight,
                    new DrawingRenderLambda(this.renderManager, canvas, firstCalculator, secondCalculator, width, clipHeight, 0));
        }
        if (!extended.isEmpty()) {
            this.renderManager.getClass();
            this.renderManager.drawings = extended;
            this.renderManager.prepareDrawings();
            // Differs from the regular pass only in the clip height and in the trailing 1 given to
            // DrawingRenderLambda instead of 0.
            canvas.clipRect(0.0f, 0.0f, width, extendedClipHeight,
                    new DrawingRenderLambda(this.renderManager, canvas, firstCalculator, secondCalculator, width, extendedClipHeight, 1));
        }
        return Unit.INSTANCE;
    }
}
