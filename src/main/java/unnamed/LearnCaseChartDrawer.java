/*
 * Chart overlay callback that draws three price labels, for a learn case's open, close and stop
 * prices, on a chart canvas. The third argument's coordinate calculator is used for placement.
 * Text size scales linearly with the stored scale factor.
 */
package unnamed;

import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.core.TextPaint;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.learn.LearnCaseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class LearnCaseChartDrawer implements Function6 {
    public final LearnCase learnCase;
    public final float scale;

    public LearnCaseChartDrawer(LearnCase learnCase, float f) {
        this.learnCase = learnCase;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        float f;
        ChartCanvas chartCanvas = (ChartCanvas) obj;
        ChartCoordinateCalculator chartCoordinateCalculator = (ChartCoordinateCalculator) obj2;
        ChartCoordinateCalculator chartCoordinateCalculator2 = (ChartCoordinateCalculator) obj3;
        // The fourth argument is forwarded to every drawPriceLabel call.
        float floatValue = (Float) obj4;
        ((Float) obj5).getClass();
        Float value = (Float) obj6;
        ComposeChartStyle composeChartStyle = LearnCaseScreenKt.chartStyle;
        // The getClass() calls throw NullPointerException early if the caller passes null, before
        // any label is drawn.
        chartCanvas.getClass();
        chartCoordinateCalculator.getClass();
        chartCoordinateCalculator2.getClass();
        // Text size is ten times scale, e.g. scale 1.5 gives 15.0 for both paints.
        f = scale * 10f;
        TextPaint textPaint = new TextPaint(-1, f, false, null, 28);
        TextPaint stopPaint = new TextPaint(-345741583, f, false, null, 28);
        LearnCaseScreenKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator2, learnCase.getOpen(), floatValue, textPaint, -345741583, 0, scale);
        LearnCaseScreenKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator2, learnCase.getClose(), floatValue, textPaint, -345741583, 0, scale);
        // The stop label uses its own paint and different trailing integers from the open and
        // close labels, which share textPaint.
        LearnCaseScreenKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator2, learnCase.getStop(), floatValue, stopPaint, -1, -345741583, scale);
        return Unit.INSTANCE;
    }
}
