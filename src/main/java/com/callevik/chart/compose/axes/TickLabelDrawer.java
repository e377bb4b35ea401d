/*
 * Draws x-axis tick labels on a ComposeChartCanvas from the first tickCount entries of the
 * renderer's label pool, all on the same baseline labelY.
 */
package com.callevik.chart.compose.axes;

import com.callevik.chart.compose.ComposeChartCanvas;
import com.callevik.chart.core.TextPaint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Draws the non-empty x-axis tick labels centred on their positions.
public final class TickLabelDrawer implements Function0<Unit> {
    public final int tickCount;
    public final XAxisRenderer renderer;
    public final TextPaint selectedPaint;
    public final TextPaint normalPaint;
    public final ComposeChartCanvas canvas;
    public final float labelY;

    public TickLabelDrawer(int tickCount, XAxisRenderer renderer, TextPaint selectedPaint, TextPaint normalPaint, ComposeChartCanvas canvas, float labelY) {
        this.tickCount = tickCount;
        this.renderer = renderer;
        this.selectedPaint = selectedPaint;
        this.normalPaint = normalPaint;
        this.canvas = canvas;
        this.labelY = labelY;
    }

    @Override
    public final Unit invoke() {
        // Only indices below tickCount are read, so pool entries beyond it are not drawn.
        for (int index = 0; index < this.tickCount; index++) {
            XAxisRenderer.TickLabel label = (XAxisRenderer.TickLabel) this.renderer.getLabelPool().get(index);
            // Entries with empty text are skipped, leaving a gap with nothing drawn.
            if (label.getText().length() != 0) {
                // Bold labels use selectedPaint; all others use normalPaint.
                TextPaint paint = label.getBold() ? this.selectedPaint : this.normalPaint;
                String text = label.getText();
                // Centres the text on its tick: x 120 with width 30 starts drawing at 105.
                float x = label.getX() - label.getWidth() / 2.0F;
                this.canvas.drawText(text, x, this.labelY, paint);
            }
        }
        return Unit.INSTANCE;
    }
}
