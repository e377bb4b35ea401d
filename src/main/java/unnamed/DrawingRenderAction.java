/*
 * Previews a chart drawing that is still being placed. It takes a canvas, time and price
 * calculators, a clip size and the pointer coordinates. From these it builds a temporary
 * ChartDrawing of the current draft type, made of the committed points plus the pointer point, and
 * hands it to the renderer registered for that type. Nothing is drawn when there is no draft type
 * or no renderer for it, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.core.ClipRect;
import com.callevik.chart.drawing.model.ChartDrawing;
import com.callevik.chart.drawing.model.DrawingPoint;
import com.callevik.chart.drawing.model.DrawingType;
import com.callevik.chart.drawing.render.DrawingGLRenderer;
import com.callevik.chart.drawing.render.DrawingRenderManager;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function7;

public final class DrawingRenderAction implements Function7 {
    public final ChartUiState uiState;
    public final String text;
    public final DrawingRenderManager renderManager;
    public final MutableState pointsState;

    public DrawingRenderAction(ChartUiState uiState, String text, DrawingRenderManager renderManager, MutableState pointsState) {
        this.uiState = uiState;
        this.text = text;
        this.renderManager = renderManager;
        this.pointsState = pointsState;
    }

    @Override
    public final Object invoke(Object canvasArg, Object timeCalculatorArg, Object priceCalculatorArg, Object clipWidthArg, Object clipHeightArg, Object xArg, Object yArg) {
        String text;
        ChartCanvas canvas = (ChartCanvas) canvasArg;
        ChartCoordinateCalculator timeCalculator = (ChartCoordinateCalculator) timeCalculatorArg;
        ChartCoordinateCalculator priceCalculator = (ChartCoordinateCalculator) priceCalculatorArg;
        float clipWidth = ((Number) clipWidthArg).floatValue();
        float clipHeight = ((Number) clipHeightArg).floatValue();
        double pointX = ((Number) xArg).doubleValue();
        double pointY = ((Number) yArg).doubleValue();
        List weekdayNames = ChartScreenKt.weekdayNames;
        ArgumentChecks.checkNotNull(canvas, timeCalculator, priceCalculator);
        Object draftType = this.uiState.drawingDraftType;
        // A draft type of any other class is treated like null, so the method returns before
        // touching the points.
        DrawingType drawingType = draftType instanceof DrawingType ? (DrawingType) draftType : null;
        if (drawingType == null) {
            return Unit.INSTANCE;
        }
        // Committed points followed by the point currently under the pointer
        ListBuilder builder = CollectionsKt.createListBuilder();
        // Each Pair in the points state must hold two Numbers. With one committed pair (1.0, 2.0)
        // and the pointer at (3.0, 4.0), the preview has the points (1.0, 2.0) and (3.0, 4.0), in
        // that order.
        for (Pair pair : (List<Pair>) this.pointsState.getValue()) {
            builder.add(new DrawingPoint(((Number) pair.first).doubleValue(), ((Number) pair.second).doubleValue()));
        }
        builder.add(new DrawingPoint(pointX, pointY));
        ListBuilder points = CollectionsKt.build(builder);
        // Only TEXT drawings carry the captured text, and every other type gets null.
        if (drawingType == DrawingType.TEXT) {
            text = this.text;
        } else {
            text = null;
        }
        ChartDrawing chartDrawing = new ChartDrawing(drawingType, points, text, 4072);
        // The clip rectangle comes from the clip width and height arguments, not from the canvas.
        ClipRect clipRect = new ClipRect(clipWidth, clipHeight);
        DrawingRenderManager renderManager = this.renderManager;
        renderManager.getClass();
        DrawingGLRenderer drawingGLRenderer = (DrawingGLRenderer) renderManager.rendererByType.get(drawingType);
        if (drawingGLRenderer != null) {
            // drawArrow is called with false and the manager's scale. Because the renderer is
            // looked up by draft type, a type with no registered renderer draws nothing.
            drawingGLRenderer.drawArrow(canvas, timeCalculator, priceCalculator, chartDrawing, false, clipRect, renderManager.scale);
        }
        return Unit.INSTANCE;
    }
}
