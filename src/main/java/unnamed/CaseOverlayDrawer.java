/*
 * Draws up to four price labels for a trading case on a chart canvas, each gated by its own
 * animation progress read from a Compose State. The open, stop and close labels share one text
 * paint. The target label gets its own paint and a price computed from open and stop. The close
 * label's color depends on whether the case's result in pips is negative.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontListFontFamily;

import co.touchlab.kermit.Logger;

import com.callevik.chart.compose.ChartIndicatorMapperKt;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.core.TextPaint;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CaseChartRenderersKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Draws the open, stop, target and close price labels once each one's reveal progress passes halfway.
public final class CaseOverlayDrawer implements Function0 {
    public final ChartCanvas canvas;
    public final ChartCoordinateCalculator calculator;
    public final LearnCase learnCase;
    public final float labelPosition;
    /**
     * Multiplies the label text size, at 10 per unit, and is passed on to every label call.
     */
    public final float scale;
    public final FontListFontFamily fontFamily;
    /**
     * Each of the four State fields must hold a Number; invoke reads it with floatValue and draws
     * the matching label only when the value is above 0.5.
     */
    public final State openProgress;
    public final State stopProgress;
    public final State targetProgress;
    public final State closeProgress;

    public CaseOverlayDrawer(ChartCanvas chartCanvas, ChartCoordinateCalculator chartCoordinateCalculator, LearnCase learnCase, float labelPosition, float scale, FontListFontFamily fontFamily, State state, State state2, State state3, State state4) {
        this.canvas = chartCanvas;
        this.calculator = chartCoordinateCalculator;
        this.learnCase = learnCase;
        this.labelPosition = labelPosition;
        this.scale = scale;
        this.fontFamily = fontFamily;
        this.openProgress = state;
        this.stopProgress = state2;
        this.targetProgress = state3;
        this.closeProgress = state4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Logger logger = CasePresentationOverlayKt.logger;
        float floatValue = ((Number) this.openProgress.getValue()).floatValue();
        float floatValue2 = ((Number) this.stopProgress.getValue()).floatValue();
        float floatValue3 = ((Number) this.targetProgress.getValue()).floatValue();
        float floatValue4 = ((Number) this.closeProgress.getValue()).floatValue();
        LearnCase learnCase = this.learnCase;
        // The price digit count comes from the symbol name, so all four labels are formatted with
        // the same precision.
        int pairDigits = ChartIndicatorMapperKt.getPairDigits(learnCase.getSymbolName());
        int defaultColor = CaseChartRenderersKt.defaultColor;
        ChartCanvas chartCanvas = this.canvas;
        // These getClass() calls throw NullPointerException on a null canvas or calculator before
        // anything is drawn.
        chartCanvas.getClass();
        ChartCoordinateCalculator chartCoordinateCalculator = this.calculator;
        chartCoordinateCalculator.getClass();
        // Zero pips does not count as a loss, so a break-even case gets the target color on its
        // close label.
        boolean isLoss = learnCase.getResultPips() < 0.0d;
        // Shared paint for the open, stop and close labels; its text size is scale times 10, so a
        // scale of 1.5 gives 15.
        TextPaint textPaint = new TextPaint(-1, this.scale * 10.0f, false, this.fontFamily, 20);
        float labelPosition = this.labelPosition;
        // The test is strictly greater than 0.5, so a progress of exactly 0.5 still hides the
        // label.
        if (floatValue > 0.5f) {
            CaseChartRenderersKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator, learnCase.getOpen(), labelPosition, pairDigits, textPaint, -345741583, 0, this.scale);
        }
        if (floatValue2 > 0.5f) {
            CaseChartRenderersKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator, learnCase.getStop(), labelPosition, pairDigits, textPaint, -337032116, 0, this.scale);
        }
        if (floatValue3 > 0.5f) {
            // Target sits twice the open-to-stop distance away from the open price.
            double open = learnCase.getOpen();
            // For example, open 1.2000 and stop 1.1950 give 1.2000 + 0.0100 = 1.2100; when the
            // stop is above the open, the target lands below it. This call passes its own paint,
            // colored like the label, and orders its two color arguments differently from the
            // other three calls.
            CaseChartRenderersKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator, (learnCase.getOpen() - learnCase.getStop()) * 2.0 + open, labelPosition, pairDigits, new TextPaint(-350309778, this.scale * 10.0f, false, this.fontFamily, 20), -1, -350309778, this.scale);
        }
        if (floatValue4 > 0.5f) {
            // A loss reuses the stop label's color; otherwise the close label takes the target
            // label's color.
            int i2 = isLoss ? -337032116 : -350309778;
            CaseChartRenderersKt.drawPriceLabel(chartCanvas, chartCoordinateCalculator, learnCase.getClose(), labelPosition, pairDigits, textPaint, i2, 0, this.scale);
        }
        return Unit.INSTANCE;
    }
}
