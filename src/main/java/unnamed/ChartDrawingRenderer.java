/*
 * Chart draw callback that maps stored drawings onto the current bars and then renders them. On
 * each call it collects the bar timestamps and builds new drawings whose points go through
 * interpolateIndex. It hands that list to the shared DrawingRenderManager, refreshes the manager,
 * then draws onto the given canvas with the caller's two coordinate calculators and two floats.
 */
package unnamed;

import com.callevik.chart.api.model.PriceBar;
import com.callevik.chart.compose.ChartIndicatorMapperKt;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.drawing.model.ChartDrawing;
import com.callevik.chart.drawing.model.DrawingPoint;
import com.callevik.chart.drawing.render.DrawingRenderManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function5;

public final class ChartDrawingRenderer implements Function5 {
    public final List priceBars;

    public final List drawings;

    public final DrawingRenderManager renderManager;

    /**
     * Passed unchanged to interpolateIndex, together with each point's timestamp and the bar
     * times.
     */
    public final long timeOffset;

    public ChartDrawingRenderer(List list, List list2, DrawingRenderManager drawingRenderManager, long j) {
        this.priceBars = list;
        this.drawings = list2;
        this.renderManager = drawingRenderManager;
        this.timeOffset = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ChartCanvas chartCanvas = (ChartCanvas) obj;
        ChartCoordinateCalculator chartCoordinateCalculator = (ChartCoordinateCalculator) obj2;
        ChartCoordinateCalculator chartCoordinateCalculator2 = (ChartCoordinateCalculator) obj3;
        float floatValue = (Float) obj4;
        float floatValue2 = (Float) obj5;
        List<PriceBar> list = this.priceBars;
        List list2 = this.drawings;
        DrawingRenderManager renderManager = this.renderManager;
        long j = this.timeOffset;
        // One timestamp per bar, in bar order, as epoch milliseconds from Date.getTime; with no
        // bars the array is empty.
        int size = list.size();
        long[] jArr = new long[size];
        int i = 0;
        while (i < size) {
            jArr[i] = ((PriceBar) list.get(i)).getDate().getTime();
            i++;
        }
        Iterable<ChartDrawing> iterable = list2;
        // The initial capacity is the source size when the source is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChartDrawing chartDrawing : iterable) {
            Iterable<DrawingPoint> iterable2 = chartDrawing.points;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            // The stored points keep their time-based x, because only the copies sent to the
            // manager hold the index, so each call starts again from the original timestamps.
            for (DrawingPoint drawingPoint : iterable2) {
                // Re-map the point's x from a timestamp to a position among the bars
                arrayList2.add(DrawingPoint.copy$default(drawingPoint, ChartIndicatorMapperKt.interpolateIndex((long) drawingPoint.x, jArr, j), 0.0d, 2));
            }
            arrayList.add(ChartDrawing.copy$default(chartDrawing, arrayList2, null, null, 4091));
        }
        // The drawings and the scale factor are set before refresh, so that refresh and the render
        // after it work on this call's list; scaleFactor is set to 0.3 on every call.
        renderManager.drawings = arrayList;
        renderManager.scaleFactor = 0.3f;
        renderManager.refresh();
        renderManager.renderDrawings(chartCanvas, chartCoordinateCalculator, chartCoordinateCalculator2, floatValue, floatValue2);
        return Unit.INSTANCE;
    }
}
