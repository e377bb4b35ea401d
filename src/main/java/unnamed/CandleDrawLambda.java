/*
 * Draws one learn case's trade onto a chart canvas. invoke receives the canvas, one calculator for
 * candle indices and one for prices, plus the right-hand end x. It turns the case's open and close
 * timestamps into x pixels and its open, close and stop prices into y pixels. From those points it
 * strokes a dashed entry-to-exit line and three thinner dashed levels running to endX, then fills
 * two triangles whose side of each level depends on whether the case is LONG.
 */
package unnamed;

import com.callevik.chart.compose.ChartIndicatorMapperKt;
import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.core.FillPaint;
import com.callevik.chart.core.StrokePaint;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.learn.LearnCaseScreenKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Lambda для отрисовки сделки учебного кейса на графике: линия входа-выхода,
 * уровни стопа, входа и выхода и треугольные маркеры.
 */
public final class CandleDrawLambda implements Function5 {
    public final LearnCase $learnCase;
    public final long[] $candleTimestamps;
    public final long $candleBaseTs;
    public final float $lineWidth;

    public CandleDrawLambda(LearnCase learnCase, long[] timestamps, long baseTs, float lineWidth) {
        $learnCase = learnCase;
        $candleTimestamps = timestamps;
        $candleBaseTs = baseTs;
        $lineWidth = lineWidth;
    }

    @Override
    public final Object invoke(Object canvas, Object candleScale, Object indiScale, Object ghostEndX, Object ghostEndTime) {
        ChartCanvas chartCanvas = (ChartCanvas) canvas;
        ChartCoordinateCalculator candleCalculator = (ChartCoordinateCalculator) candleScale;
        ChartCoordinateCalculator indiCalculator = (ChartCoordinateCalculator) indiScale;
        float endX = (Float) ghostEndX;
        Float endTime = (Float) ghostEndTime;
        ComposeChartStyle chartStyle = LearnCaseScreenKt.chartStyle;

        LearnCase learnCase = $learnCase;
        boolean isLong = learnCase.getType() == LearnCase.CaseType.LONG;

        // Timestamps become a double index through the captured candle timestamps and base
        // timestamp, so x goes through the candle calculator while the prices below go through the
        // indicator calculator.
        double openIdx = ChartIndicatorMapperKt.interpolateIndex(learnCase.getOpenTs(), $candleTimestamps, $candleBaseTs);
        double closeIdx = ChartIndicatorMapperKt.interpolateIndex(learnCase.getCloseTs(), $candleTimestamps, $candleBaseTs);

        float openX = candleCalculator.toPixel(openIdx);
        float closeX = candleCalculator.toPixel(closeIdx);
        float openY = indiCalculator.toPixel(learnCase.getOpen());
        float closeY = indiCalculator.toPixel(learnCase.getClose());
        float stopY = indiCalculator.toPixel(learnCase.getStop());

        int accentColor = -345741583;
        // Every size below derives from width; e.g. width 2 gives a 2 px signal line with 10/10
        // dash intervals, 1 px levels with 5/5 intervals and 25 px triangles.
        float width = $lineWidth;

        // Пунктирная линия от входа к выходу
        StrokePaint signalPaint = new StrokePaint(
            accentColor, 1.0f * width, true, new float[]{5.0f * width, 5.0f * width}, 16);
        chartCanvas.strokeLine(openX, openY, closeX, closeY, signalPaint);

        // Тонкие уровни стопа, входа и выхода до endX
        StrokePaint lightPaint = new StrokePaint(accentColor, 0.5f * width, true,
            new float[]{2.5f * width, 2.5f * width}, 16);
        // Each level starts at its own point's x (stop and entry at openX, exit at closeX) and
        // ends at endX, so a closeX past endX gives a line drawn leftward.
        chartCanvas.strokeLine(openX, stopY, endX, stopY, lightPaint);
        chartCanvas.strokeLine(openX, openY, endX, openY, lightPaint);
        chartCanvas.strokeLine(closeX, closeY, endX, closeY, lightPaint);

        // Треугольные маркеры входа и выхода; их сторона зависит от типа позиции
        float triangleSize = width * 12.5f;
        // With triangleSize s and half h = s/2, the long entry triangle spans openY − 1.5s to
        // openY − h, with its tip nearest the level; the exit triangle mirrors it on the larger-y
        // side of closeY. For example, s = 25 puts the entry tip at openY − 12.5 and its base at
        // openY − 37.5.
        if (isLong) {
            float center = openY - triangleSize;
            float half = triangleSize / 2.0f;
            float tip = center + half;
            float base = center - half;
            // The count is 4 because the tip is repeated at the end of the array to close the
            // outline.
            chartCanvas.fillPolygon(new float[]{openX, tip, openX - half, base, openX + half, base, openX, tip}, 4, new FillPaint(accentColor));
            float closeCenter = closeY + triangleSize;
            float closeTip = closeCenter - half;
            float closeBase = closeCenter + half;
            chartCanvas.fillPolygon(new float[]{closeX, closeTip, closeX - half, closeBase, closeX + half, closeBase, closeX, closeTip}, 4, new FillPaint(accentColor));
        } else {
            // For a short case the signs flip: the entry triangle occupies openY + h to openY +
            // 1.5s and the exit triangle sits on the smaller-y side of closeY.
            float center = openY + triangleSize;
            float half = triangleSize / 2.0f;
            float tip = center - half;
            float base = center + half;
            chartCanvas.fillPolygon(new float[]{openX, tip, openX - half, base, openX + half, base, openX, tip}, 4, new FillPaint(accentColor));
            float closeCenter = closeY - triangleSize;
            float closeTip = closeCenter + half;
            float closeBase = closeCenter - half;
            chartCanvas.fillPolygon(new float[]{closeX, closeTip, closeX - half, closeBase, half + closeX, closeBase, closeX, closeTip}, 4, new FillPaint(accentColor));
        }
        return Unit.INSTANCE;
    }
}
