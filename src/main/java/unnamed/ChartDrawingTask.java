/*
 * Holds a render manager, a canvas, two coordinate calculators and two floats so that a later
 * invoke() can pass them all to DrawingRenderManager.render in one call. The captured values are
 * final, so every invoke repeats the render with the same arguments.
 */
package unnamed;

import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.drawing.render.DrawingRenderManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lambda that asks the render manager to draw onto the captured canvas. */
public final class ChartDrawingTask implements Function0 {
    public final /* synthetic */ DrawingRenderManager ChartSyncEvent;
    public final /* synthetic */ ChartCanvas ChartInitializedEvent;
    public final /* synthetic */ ChartCoordinateCalculator ChartThemeChangedEvent;
    public final /* synthetic */ ChartCoordinateCalculator ChartSettingsChangedEvent;
    public final /* synthetic */ float ChartStateChangedEvent;
    public final /* synthetic */ float ChartInvalidatedEvent;
    /**
     * Selector for the switch in invoke; case 0 and default share one body, so any value,
     * including negative ones, leads to the same render call.
     */
    public final /* synthetic */ int ChartErrorEvent;

    /* synthetic */ public ChartDrawingTask(DrawingRenderManager manager, ChartCanvas canvas, ChartCoordinateCalculator calculator, ChartCoordinateCalculator secondCalculator, float first, float second, int index) {
        this.ChartErrorEvent = index;
        this.ChartSyncEvent = manager;
        this.ChartInitializedEvent = canvas;
        this.ChartThemeChangedEvent = calculator;
        this.ChartSettingsChangedEvent = secondCalculator;
        this.ChartStateChangedEvent = first;
        this.ChartInvalidatedEvent = second;
    }

    @Override
    public final Object invoke() {
        switch (this.ChartErrorEvent) {
            case 0:
            default:
                // After the manager come the canvas, the first calculator, the second calculator,
                // then the first and second floats; the two calculators and the two floats share
                // types, so swapping either pair here would still compile.
                this.ChartSyncEvent.render(this.ChartInitializedEvent, this.ChartThemeChangedEvent, this.ChartSettingsChangedEvent, this.ChartStateChangedEvent, this.ChartInvalidatedEvent);
                // Unit.INSTANCE is the Function0 result, so callers get no value back from the
                // render.
                return Unit.INSTANCE;
        }
    }
}
