/*
 * Draws a text label for each y-axis value onto a chart canvas. Each value is mapped to a pixel
 * height by the coordinate calculator, formatted by the y-axis renderer, and drawn with the shared
 * paint at a fixed x.
 */
package unnamed;

import com.callevik.chart.compose.ComposeChartCanvas;
import com.callevik.chart.compose.LinearCoordinateCalculator;
import com.callevik.chart.compose.axes.YAxisRenderer;
import com.callevik.chart.core.TextPaint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class YAxisLabelDrawer implements Function0 {
    public final ComposeChartCanvas $canvas;
    public final LinearCoordinateCalculator $coordinateCalculator;
    public final float $offsetX;
    public final float $offsetY;
    public final TextPaint $paint;
    public final YAxisRenderer $yAxisRenderer;
    public final List<? extends Number> $yAxisValues;

    public YAxisLabelDrawer(List<? extends Number> list, LinearCoordinateCalculator linearCoordinateCalculator, YAxisRenderer yAxisRenderer, ComposeChartCanvas composeChartCanvas, float offsetX, float offsetY, TextPaint textPaint) {
        this.$yAxisValues = list;
        this.$coordinateCalculator = linearCoordinateCalculator;
        this.$yAxisRenderer = yAxisRenderer;
        this.$canvas = composeChartCanvas;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$paint = textPaint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Labels are drawn in list order; an empty list draws nothing, and a null element throws
        // on doubleValue.
        for (Number number : this.$yAxisValues) {
            double value = number.doubleValue();
            float pixelY = this.$coordinateCalculator.toPixel(value);
            String label = this.$yAxisRenderer.formatValue(value);
            YAxisRenderer yAxisRenderer = this.$yAxisRenderer;
            // x adds the label padding to the x offset, and y adds the pixel height to the y
            // offset. Padding 8, offsetX 4 and offsetY 20 with a pixel height of 100 place the
            // label at (12, 120).
            this.$canvas.drawText(label, yAxisRenderer.labelPadding + this.$offsetX, this.$offsetY + pixelY, this.$paint);
        }
        return Unit.INSTANCE;
    }
}
