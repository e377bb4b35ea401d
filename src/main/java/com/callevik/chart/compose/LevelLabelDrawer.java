/*
 * Draws one square label per LevelLabelEntry onto a ComposeChartCanvas. Each box has side
 * labelWidth, its right edge at right and its vertical centre at the entry's size value. The box
 * is filled, then outlined, then overlaid with the entry's text centred horizontally.
 */
package com.callevik.chart.compose;

import com.callevik.chart.core.FillPaint;
import com.callevik.chart.core.StrokePaint;
import com.callevik.chart.core.TextPaint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Draws a boxed, centred text label for each level entry.
public final class LevelLabelDrawer implements Function0 {
    public final List entries;
    public final float right;
    public final float labelWidth;
    public final ComposeChartCanvas canvas;
    public final FillPaint fillPaint;
    public final StrokePaint strokePaint;
    public final TextPaint textPaint;
    public final float labelOffsetY;

    public LevelLabelDrawer(ArrayList entries, float right, float labelWidth, ComposeChartCanvas canvas, FillPaint fillPaint, StrokePaint strokePaint, TextPaint textPaint, float labelOffsetY) {
        this.entries = entries;
        this.right = right;
        this.labelWidth = labelWidth;
        this.canvas = canvas;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.textPaint = textPaint;
        this.labelOffsetY = labelOffsetY;
    }

    @Override
    public final Object invoke() {
        ArrayList reusableList = ChartHelpersKt.reusableList;
        for (LevelLabelEntry label : (List<LevelLabelEntry>) this.entries) {
            float rx = this.right;
            float labelWidth = this.labelWidth;
            // Worked example: right 100, labelWidth 20 and size 50 give a box from x 80 to 100 and
            // y 40 to 60.
            float lx = rx - labelWidth;
            float ly = label.size - labelWidth / 2.0F;
            float ry = ly + labelWidth;
            ComposeChartCanvas canvas = this.canvas;
            // Fill goes before stroke so the outline stays visible on top of the fill.
            canvas.fillRect(lx, ly, rx, ry, this.fillPaint);
            canvas.strokeRect(lx, ly, rx, ry, this.strokePaint);
            String text = label.text;
            TextPaint textPaint = this.textPaint;
            float textWidth = canvas.measureText(text, textPaint).width;
            // Centring uses the width measured with the same paint used to draw. A 12-wide text in
            // the example box starts at x 90 - 6 = 84, and its baseline is size plus labelOffsetY.
            canvas.drawText(label.text, (lx + rx) / 2.0F - textWidth / 2.0F, label.size + this.labelOffsetY, textPaint);
        }
        return Unit.INSTANCE;
    }
}
