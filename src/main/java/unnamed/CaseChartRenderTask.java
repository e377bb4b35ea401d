/*
 * Captures everything needed to draw a case chart frame and, when invoked, reads the current value
 * of zoomState and hands it with the captured data to CaseChartRenderersKt.drawDrawingsTransition.
 * The state is read at invocation time, not at construction, so repeated calls pick up later
 * values while every other argument stays as captured.
 */
package unnamed;

import androidx.compose.runtime.State;

import co.touchlab.kermit.Logger;

import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CaseChartRenderersKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaseChartRenderTask implements Function0 {
    /**
     * Both branches of invoke make the same call, so 0 and any other value behave alike.
     */
    public final int mode;
    public final ChartCanvas canvas;
    public final ChartCoordinateCalculator priceCalculator;
    public final ChartCoordinateCalculator volumeCalculator;
    /**
     * Held by reference, so changes the caller makes to these lists before invoke are visible to
     * the draw.
     */
    public final ArrayList candles;
    public final ArrayList markers;
    public final float chartWidth;
    public final float chartHeight;
    public final int visibleCount;
    /**
     * Likewise the caller's own array, not a copy.
     */
    public final long[] timestamps;
    public final long startTime;
    public final float minPrice;
    public final float maxPrice;
    public final boolean isLive;
    public final Set selectedIds;
    public final State zoomState;

    public CaseChartRenderTask(ChartCanvas chartCanvas, ChartCoordinateCalculator priceCalculator, ChartCoordinateCalculator volumeCalculator, ArrayList candles, ArrayList markers, float chartWidth, float chartHeight, int visibleCount, long[] timestamps, long startTime, float minPrice, float maxPrice, boolean isLive, Set selectedIds, State zoomState, int mode) {
        canvas = chartCanvas;
        this.priceCalculator = priceCalculator;
        this.volumeCalculator = volumeCalculator;
        this.candles = candles;
        this.markers = markers;
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;
        this.visibleCount = visibleCount;
        this.timestamps = timestamps;
        this.startTime = startTime;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.isLive = isLive;
        this.selectedIds = selectedIds;
        this.zoomState = zoomState;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;

        State state = this.zoomState;
        ChartCoordinateCalculator priceCalculator = this.priceCalculator;
        ChartCoordinateCalculator volumeCalculator = this.volumeCalculator;
        ChartCanvas chartCanvas = this.canvas;

        switch (mode) {
            case 0:
                Logger logger = CasePresentationOverlayKt.logger;
                // The state value is cast to Number, so a non-numeric value fails here with
                // ClassCastException and a null value with NullPointerException, before anything
                // is drawn.
                float floatValue = ((Number) state.getValue()).floatValue();
                // Argument order matters: the float read from the state goes between maxPrice and
                // isLive.
                CaseChartRenderersKt.drawDrawingsTransition(chartCanvas, priceCalculator, volumeCalculator, this.candles, this.markers, this.chartWidth, this.chartHeight, this.visibleCount, this.timestamps, this.startTime, this.minPrice, this.maxPrice, floatValue, this.isLive, this.selectedIds);
                return unit;
        }

        Logger logger2 = CasePresentationOverlayKt.logger;
        float floatValue2 = ((Number) state.getValue()).floatValue();
        CaseChartRenderersKt.drawDrawingsTransition(chartCanvas, priceCalculator, volumeCalculator, this.candles, this.markers, this.chartWidth, this.chartHeight, this.visibleCount, this.timestamps, this.startTime, this.minPrice, this.maxPrice, floatValue2, this.isLive, this.selectedIds);
        return unit;
    }
}
