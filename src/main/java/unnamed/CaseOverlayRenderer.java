/*
 * Paints the overlay for one learning trade case onto a chart canvas each time it is invoked, then
 * returns Unit. Open and close timestamps become bar indexes through timestampToIndex and then x
 * pixels through the time calculator. Open, close and stop prices become y pixels through the
 * price calculator. Six layers follow in a fixed order: open line, stop line with risk box, target
 * line, body box, open-to-close path, and a direction label. Each layer reads its own alpha State
 * and is skipped unless that alpha is above zero. Later layers paint over earlier ones, and each
 * alpha also drives how far its layer's geometry has grown.
 */
package unnamed;

import androidx.compose.runtime.State;

import co.touchlab.kermit.Logger;

import com.callevik.chart.compose.ChartIndicatorMapperKt;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.core.FillPaint;
import com.callevik.chart.core.StrokePaint;
import com.callevik.chart.core.TextMetrics;
import com.callevik.chart.core.TextPaint;
import com.callevik.course.api.model.CaseBeat;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CaseChartRenderersKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CaseOverlayRenderer implements Function0 {
    public final ChartCanvas canvas;
    public final ChartCoordinateCalculator timeCalculator;
    public final ChartCoordinateCalculator priceCalculator;
    public final LearnCase learnCase;
    public final List overlayItems;
    /**
     * timestamps and startTs go together into timestampToIndex to turn the case's open and close
     * times into fractional bar indexes.
     */
    public final long[] timestamps;
    public final long startTs;
    public final float width;
    public final CaseBeat caseBeat;
    /**
     * scale multiplies every stroke width and dash length, and the lower and upper bounds of the
     * label size.
     */
    public final float scale;
    public final State openLineAlpha;
    public final State stopLineAlpha;
    public final State targetAlpha;
    public final State bodyAlpha;
    public final State pathAlpha;
    public final State labelAlpha;

    public CaseOverlayRenderer(ChartCanvas canvas, ChartCoordinateCalculator timeCalculator, ChartCoordinateCalculator priceCalculator, LearnCase learnCase, List overlayItems, long[] timestamps, long startTs, float width, float height, CaseBeat caseBeat, float scale, State openLineAlpha, State stopLineAlpha, State targetAlpha, State bodyAlpha, State pathAlpha, State labelAlpha) {
        this.canvas = canvas;
        this.timeCalculator = timeCalculator;
        this.priceCalculator = priceCalculator;
        this.learnCase = learnCase;
        this.overlayItems = overlayItems;
        this.timestamps = timestamps;
        this.startTs = startTs;
        this.width = width;
        this.caseBeat = caseBeat;
        this.scale = scale;
        this.openLineAlpha = openLineAlpha;
        this.stopLineAlpha = stopLineAlpha;
        this.targetAlpha = targetAlpha;
        this.bodyAlpha = bodyAlpha;
        this.pathAlpha = pathAlpha;
        this.labelAlpha = labelAlpha;
    }

    @Override
    public final Object invoke() {
        Logger logger = CasePresentationOverlayKt.logger;
        float openLineAlphaValue = ((Number) this.openLineAlpha.getValue()).floatValue();
        float stopLineAlphaValue = ((Number) this.stopLineAlpha.getValue()).floatValue();
        float targetAlphaValue = ((Number) this.targetAlpha.getValue()).floatValue();
        float bodyAlphaValue = ((Number) this.bodyAlpha.getValue()).floatValue();
        float pathAlphaValue = ((Number) this.pathAlpha.getValue()).floatValue();
        float labelAlphaValue = ((Number) this.labelAlpha.getValue()).floatValue();
        int defaultColor = CaseChartRenderersKt.defaultColor;
        // Each getClass call throws NullPointerException when its reference is null. A missing
        // canvas, calculator, overlay list or timestamp array therefore fails here, before
        // anything is drawn.
        this.canvas.getClass();
        this.timeCalculator.getClass();
        this.priceCalculator.getClass();
        this.overlayItems.getClass();
        long[] timestamps = this.timestamps;
        timestamps.getClass();
        LearnCase learnCase = this.learnCase;
        // A case counts as a loss only when its result pips are negative. Zero pips use the
        // non-loss colors for the body and the path.
        boolean isLoss = learnCase.getResultPips() < 0.0d;
        // With the curtain open, the risk box and the label zone stretch from openX to the right
        // edge of the chart instead of ending at the close.
        boolean curtainOpen = this.caseBeat.getCurtainOpen();
        double openIndex = ChartIndicatorMapperKt.timestampToIndex(learnCase.getOpenTs(), timestamps, this.startTs);
        double closeIndex = ChartIndicatorMapperKt.timestampToIndex(learnCase.getCloseTs(), timestamps, this.startTs);
        ChartCoordinateCalculator timeCalculator = this.timeCalculator;
        float openX = timeCalculator.toPixel(openIndex);
        float closeX = timeCalculator.toPixel(closeIndex);
        ChartCoordinateCalculator priceCalculator = this.priceCalculator;
        float openY = priceCalculator.toPixel(learnCase.getOpen());
        float closeY = priceCalculator.toPixel(learnCase.getClose());
        float stopY = priceCalculator.toPixel(learnCase.getStop());
        // Target lies twice the open-to-stop distance beyond the open price
        float targetY = priceCalculator.toPixel((learnCase.getOpen() - learnCase.getStop()) * 2.0d + learnCase.getOpen());
        float width = this.width;
        float scale = this.scale;
        // The open line always spans the full chart width, and only its color alpha animates.
        // Dashes are 4 and 3 units times scale.
        if (openLineAlphaValue > 0.0f) {
            this.canvas.strokeLine(0.0f, openY, width, openY, new StrokePaint(CaseChartRenderersKt.scaleAlpha(-345741583, openLineAlphaValue), 1.0f * scale, true, new float[]{4.0f * scale, 3.0f * scale}, 16));
        }
        if (stopLineAlphaValue > 0.0f) {
            // The stop line grows leftward from the right edge, starting at (1 - alpha) * width.
            // With width 400 and alpha 0.25 it covers x 300 to 400, and at alpha 1 it covers the
            // full width.
            this.canvas.strokeLine((1.0f - stopLineAlphaValue) * width, stopY, width, stopY, new StrokePaint(CaseChartRenderersKt.scaleAlpha(-337032116, stopLineAlphaValue), 1.0f * scale, true, new float[]{4.0f * scale, 3.0f * scale}, 16));
            float left = curtainOpen ? openX : Math.min(openX, closeX);
            float right = curtainOpen ? width : Math.max(openX, closeX);
            // The risk box spans the open and stop prices vertically. min and max keep top at the
            // smaller y whichever side the stop lies on.
            float top = Math.min(openY, stopY);
            float bottom = Math.max(openY, stopY);
            float divisor = 2;
            float centerX = (left + right) / divisor;
            float centerY = (top + bottom) / divisor;
            // Half extents are multiplied by alpha, so the box grows out of its center. A 100 by
            // 40 box at alpha 0.5 is drawn 50 by 20 about the same center.
            float halfWidth = ((right - left) / divisor) * stopLineAlphaValue;
            float halfHeight = ((bottom - top) / divisor) * stopLineAlphaValue;
            this.canvas.fillRect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight, new FillPaint(CaseChartRenderersKt.scaleAlpha(-2130723394, stopLineAlphaValue)));
        }
        // Example: open 1.1000 and stop 1.0950 give a target price of 1.1100. The line starts at
        // openX and its length factor is min(alpha, 1), so with openX 100, width 500 and alpha 0.5
        // it ends at x 300.
        if (targetAlphaValue > 0.0f) {
            float dash = 2.5f * scale;
            this.canvas.strokeLine(openX, targetY, ((targetAlphaValue <= 1.0f ? targetAlphaValue : 1.0f) * (width - openX)) + openX, targetY, new StrokePaint(CaseChartRenderersKt.scaleAlpha(-350309778, targetAlphaValue), 1.0f * scale, true, new float[]{dash, dash}, 16));
        }
        if (bodyAlphaValue > 0.0f) {
            // The body color is one of two constants chosen by isLoss. The box spans the open and
            // close points and, like the risk box, grows from its center.
            int bodyColor = isLoss ? -2130723394 : -2137915474;
            float minX = Math.min(openX, closeX);
            float maxX = Math.max(openX, closeX);
            float minY = Math.min(openY, closeY);
            float maxY = Math.max(openY, closeY);
            float divisor = 2;
            float centerX = (minX + maxX) / divisor;
            float centerY = (minY + maxY) / divisor;
            float halfHeight = ((maxY - minY) / divisor) * bodyAlphaValue;
            float halfWidth = ((maxX - minX) / divisor) * bodyAlphaValue;
            this.canvas.fillRect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight, new FillPaint(CaseChartRenderersKt.scaleAlpha(bodyColor, bodyAlphaValue)));
        }
        if (pathAlphaValue > 0.0f) {
            int pathColor = isLoss ? -337032116 : -350309778;
            // The path runs from the open point toward the close point and covers a fraction
            // min(alpha, 1) of the way. At alpha 0.5 it stops at the midpoint, and an alpha above
            // 1 never carries it past the close point.
            this.canvas.strokeLine(openX, openY, ((pathAlphaValue <= 1.0f ? pathAlphaValue : 1.0f) * (closeX - openX)) + openX, ((pathAlphaValue > 1.0f ? 1.0f : pathAlphaValue) * (closeY - openY)) + openY, new StrokePaint(CaseChartRenderersKt.scaleAlpha(pathColor, pathAlphaValue), 2.0f * scale, true, new float[]{5.0f * scale, 4.0f * scale}, 16));
        }
        if (labelAlphaValue > 0.0f) {
            // Any case type other than LONG is drawn as short. Color, zone side, label text and
            // arrow direction all follow isLong.
            boolean isLong = learnCase.getType() == LearnCase.CaseType.LONG;
            int labelColor = CaseChartRenderersKt.scaleAlpha(isLong ? -350309778 : -337032116, labelAlphaValue);
            float left = curtainOpen ? openX : Math.min(openX, closeX);
            float right = curtainOpen ? width : Math.max(openX, closeX);
            float spanX = right - left;
            // The horizontal span is floored at 1 pixel before it feeds the label size.
            if (spanX < 1.0f) {
                spanX = 1.0f;
            }
            // The zone is twice the open-to-stop pixel distance, the same distance the target
            // uses. For long it lies at smaller y than openY and for short at larger y, with openY
            // as one edge in both cases.
            float zoneHeight = Math.abs(stopY - openY) * 2.0f;
            float zoneTop = isLong ? openY - zoneHeight : openY;
            float zoneBottom = isLong ? openY : zoneHeight + openY;
            // Gradient drawn as 20 grey bands, strongest towards the trade direction
            int band = 0;
            // Each band covers one twentieth of the zone, and bandMiddle runs from 0.025 to 0.975.
            // For long, bands run from zoneTop to openY with rising alpha. For short the middle is
            // flipped, so in both cases the densest band touches openY and alpha fades toward the
            // far edge.
            while (band < 20) {
                float bandStart = band / 20.0f;
                band++;
                float bandEnd = band / 20.0f;
                float bandMiddle = (bandStart + bandEnd) / 2.0f;
                if (!isLong) {
                    bandMiddle = 1.0f - bandMiddle;
                }
                // Example at label alpha 1: a band middle of 0.975 gives (int) 62.16 = 62, and
                // 0.025 gives 1. Bands that truncate to 0 are skipped rather than painted
                // invisibly.
                int alpha = RangesKt.coerceIn((int) (bandMiddle * 0.25f * 255.0f * labelAlphaValue), 0, 255);
                if (alpha > 0) {
                    float zoneSpan = zoneBottom - zoneTop;
                    // The band alpha is shifted into the top byte of the color and ORed with a
                    // fixed RGB constant.
                    this.canvas.fillRect(left, (zoneSpan * bandStart) + zoneTop, right, (bandEnd * zoneSpan) + zoneTop, new FillPaint(8421504 | (alpha << 24)));
                }
            }
            float maxSize = (curtainOpen ? 24.0f : 16.0f) * scale;
            // Label size is min(0.3 * zoneHeight, 0.4 * spanX), clamped between 6 * scale and 16 *
            // scale, or 24 * scale with the curtain open. With scale 1, zoneHeight 100 and spanX
            // 200, the raw 30 becomes 16, or 24 with the curtain open.
            float size = RangesKt.coerceIn(Math.min(zoneHeight * 0.3f, spanX * 0.4f), 6.0f * scale, maxSize);
            float textSize = 0.75f * size;
            String label = isLong ? "long" : "short";
            TextPaint textPaint = new TextPaint(labelColor, textSize, false, null, 28);
            TextMetrics textMetrics = this.canvas.measureText(label, textPaint);
            float textWidth = textMetrics.width;
            float arrowHeadHeight = 0.35f * size;
            float arrowHalfWidth = 0.22f * size;
            float stemHalfWidth = 0.05f * size;
            float gap = 0.3f * size;
            // Text, gap and arrow form one group of width textWidth + gap + 2 * arrowHalfWidth,
            // centered between left and right. textX is that group's left edge.
            float textX = (left + right) / 2.0f - (arrowHalfWidth * 2.0f + (textWidth + gap)) / 2.0f;
            float offset = 1.2f * size;
            // The label sits 1.2 * size away from openY, on the same side as the zone.
            float labelCenterY = isLong ? openY - offset : openY + offset;
            // The baseline is the label center plus half the measured height minus the descent.
            // This centers the text box vertically on labelCenterY.
            this.canvas.drawText(label, textX, (textMetrics.height / 2.0f) + labelCenterY - textMetrics.descent, textPaint);
            // arrowX is the arrow's center line, half an arrow width past the gap that follows the
            // text.
            float arrowX = textX + textWidth + gap + arrowHalfWidth;
            float halfSize = size / 2.0f;
            float arrowTop = labelCenterY - halfSize;
            float arrowBottom = labelCenterY + halfSize;
            // Long draws the triangle tip at arrowTop with the stem below it, and short mirrors
            // this with the tip at arrowBottom. The polygon repeats its first vertex to close a
            // four-point path.
            if (isLong) {
                float headBase = arrowHeadHeight + arrowTop;
                this.canvas.fillPolygon(new float[]{arrowX, arrowTop, arrowX - arrowHalfWidth, headBase, arrowHalfWidth + arrowX, headBase, arrowX, arrowTop}, 4, new FillPaint(labelColor));
                this.canvas.fillRect(arrowX - stemHalfWidth, headBase, arrowX + stemHalfWidth, arrowBottom, new FillPaint(labelColor));
            } else {
                float headBase = arrowBottom - arrowHeadHeight;
                this.canvas.fillPolygon(new float[]{arrowX, arrowBottom, arrowX - arrowHalfWidth, headBase, arrowHalfWidth + arrowX, headBase, arrowX, arrowBottom}, 4, new FillPaint(labelColor));
                this.canvas.fillRect(arrowX - stemHalfWidth, arrowTop, arrowX + stemHalfWidth, headBase, new FillPaint(labelColor));
            }
        }
        return Unit.INSTANCE;
    }
}
