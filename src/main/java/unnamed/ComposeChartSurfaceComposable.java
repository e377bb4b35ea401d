/*
 * Captures every argument of a single ComposeChartSurface call and replays that call whenever the
 * Compose runtime invokes it with a composer. The arguments are chart data lists, nullable price
 * levels, drawing and gesture callbacks, numeric settings and the Compose flag ints. Nothing is
 * computed or validated: the constructor copies values into final fields, and invoke forwards them
 * positionally, adjusting only the first five changed ints. The constructor and the call must list
 * the arguments in the same order. Many neighbouring parameters share a type, so a swapped pair
 * would compile and silently route values to the wrong parameter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.compose.ComposeChartSurfaceKt;
import com.callevik.chart.compose.layers.AtrBandData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public final class ComposeChartSurfaceComposable implements Function2 {
    /**
     * Field declaration order differs from the constructor's and has no effect. Only the
     * positional order in the constructor parameters and in the call inside invoke matters.
     */
    public final float strokeWidth;
    public final Function1 onTap;
    public final Function2 onHover;
    public final Function2 onCursorMove;
    public final Function0 onReset;
    public final Function0 onSettled;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onEvent;
    public final Function0 onTooltipClick;
    public final Function1 onZoomChange;
    public final Function1 onPanChange;
    public final Function1 onScaleChange;
    public final Function0 onLongPress;
    /**
     * List fields hold the references passed in, with no copy or null check. If a caller later
     * changes a passed mutable list, the replayed call sees those changes.
     */
    public final List markers;
    public final String symbolLabel;
    public final List events;
    public final List trades;
    public final List series;
    public final List priceLines;
    public final List volumeBars;
    public final List overlays;
    public final List labels;
    public final List candles;
    public final AtrBandData atrBand;
    public final ComposeChartStyle style;
    /**
     * Boxed, so it may be null. It is forwarded without inspection.
     */
    public final Integer selectedIndex;
    /**
     * Price levels are stored as Double objects and passed on as they are, so a null here reaches
     * ComposeChartSurface unchanged. Because all of these share the Double type, exchanging two of
     * them, such as stopPrice and targetPrice, in a constructor call raises no compile error.
     */
    public final Double exitPrice;
    public final Double stopPrice;
    public final Double targetPrice;
    public final Double entryPrice;
    public final Double referencePrice;
    public final Double upperBound;
    public final Double midLine;
    public final Double lowerBound;
    public final Double minPrice;
    public final Double maxPrice;
    public final Double signalLine;
    /**
     * drawGrid, drawOverlay, drawAxis, drawVolume and onLayerDraw all share the Function4 type.
     * Their positions must therefore be checked by hand when the parameter list changes.
     */
    public final Function4 drawGrid;
    public final Function5 drawCandles;
    public final Function6 drawIndicators;
    public final Function4 drawOverlay;
    public final Function4 drawAxis;
    public final Function4 drawVolume;
    public final Modifier modifier;
    public final Function4 onLayerDraw;
    public final Function7 drawLayers;
    public final boolean isLoading;
    /**
     * timeRange, animationDuration and frameTime are all longs, and zoomFactor, panOffset and
     * tickSize are all doubles. Each group depends entirely on position to reach the right
     * parameter.
     */
    public final long timeRange;
    public final long animationDuration;
    public final long frameTime;
    public final double zoomFactor;
    public final double panOffset;
    public final double tickSize;
    public final int maxBars;
    public final int precision;
    public final int scaleMode;
    public final int gridLines;
    public final int barCount;
    public final boolean showCrosshair;
    public final boolean isLogScale;
    public final boolean isCompact;
    public final boolean isInteractive;
    public final boolean isVisible;
    public final boolean isDarkTheme;
    public final boolean showGrid;
    /**
     * First of the six changed-flag ints and the only one that invoke marks with the lowest bit.
     */
    public final int changedFlags;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    /**
     * Handed to the call exactly as captured, without updateChangedFlags, unlike the four changed
     * ints before it.
     */
    public final int changed5;
    /**
     * Both default masks are forwarded raw and never pass through updateChangedFlags.
     */
    public final int defaultFlags;
    public final int defaultFlags2;
    public final String tooltipText;

    /**
     * Takes the arguments in the exact order ComposeChartSurface expects, followed by the six
     * changed ints and the two default masks. A new chart parameter therefore has to be inserted
     * at the matching position here, in the assignments below, and in the call in invoke, or later
     * arguments shift by one.
     */
    public ComposeChartSurfaceComposable(List candles, Modifier modifier, ComposeChartStyle style, List overlays, List series, Function4 onLayerDraw, Function0 onReset, boolean showGrid, boolean showCrosshair, Function1 onTap, long timeRange, AtrBandData atrBand, List markers, List trades, Double minPrice, Double maxPrice, boolean isLogScale, int precision, List labels, Function2 onCursorMove, Function0 onLongPress, Function7 drawLayers, List priceLines, List volumeBars, int scaleMode, Function1 onScaleChange, Function1 onPanChange, Function1 onZoomChange, long animationDuration, Function2 onHover, Integer selectedIndex, double zoomFactor, double panOffset, Function5 drawCandles, Function6 drawIndicators, Function4 drawOverlay, Function4 drawGrid, String symbolLabel, Function4 drawAxis, Function4 drawVolume, Function0 onRefresh, List events, int maxBars, boolean isLoading, Function1 onEvent, boolean isInteractive, boolean isVisible, Double targetPrice, Double stopPrice, Double entryPrice, Double exitPrice, float strokeWidth, Function1 onSelect, Function0 onDismiss, Double upperBound, Double lowerBound, Double midLine, Double signalLine, Function0 onSettled, long frameTime, double tickSize, int barCount, String tooltipText, Function0 onTooltipClick, boolean isDarkTheme, boolean isCompact, int gridLines, Double referencePrice, int changedFlags, int changed1, int changed2, int changed3, int changed4, int changed5, int defaultFlags, int defaultFlags2) {
        this.candles = candles;
        this.modifier = modifier;
        this.style = style;
        this.overlays = overlays;
        this.series = series;
        this.onLayerDraw = onLayerDraw;
        this.onReset = onReset;
        this.showGrid = showGrid;
        this.showCrosshair = showCrosshair;
        this.onTap = onTap;
        this.timeRange = timeRange;
        this.atrBand = atrBand;
        this.markers = markers;
        this.trades = trades;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.isLogScale = isLogScale;
        this.precision = precision;
        this.labels = labels;
        this.onCursorMove = onCursorMove;
        this.onLongPress = onLongPress;
        this.drawLayers = drawLayers;
        this.priceLines = priceLines;
        this.volumeBars = volumeBars;
        this.scaleMode = scaleMode;
        this.onScaleChange = onScaleChange;
        this.onPanChange = onPanChange;
        this.onZoomChange = onZoomChange;
        this.animationDuration = animationDuration;
        this.onHover = onHover;
        this.selectedIndex = selectedIndex;
        this.zoomFactor = zoomFactor;
        this.panOffset = panOffset;
        this.drawCandles = drawCandles;
        this.drawIndicators = drawIndicators;
        this.drawOverlay = drawOverlay;
        this.drawGrid = drawGrid;
        this.symbolLabel = symbolLabel;
        this.drawAxis = drawAxis;
        this.drawVolume = drawVolume;
        this.onRefresh = onRefresh;
        this.events = events;
        this.maxBars = maxBars;
        this.isLoading = isLoading;
        this.onEvent = onEvent;
        this.isInteractive = isInteractive;
        this.isVisible = isVisible;
        this.targetPrice = targetPrice;
        this.stopPrice = stopPrice;
        this.entryPrice = entryPrice;
        this.exitPrice = exitPrice;
        this.strokeWidth = strokeWidth;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
        this.midLine = midLine;
        this.signalLine = signalLine;
        this.onSettled = onSettled;
        this.frameTime = frameTime;
        this.tickSize = tickSize;
        this.barCount = barCount;
        this.tooltipText = tooltipText;
        this.onTooltipClick = onTooltipClick;
        this.isDarkTheme = isDarkTheme;
        this.isCompact = isCompact;
        this.gridLines = gridLines;
        this.referencePrice = referencePrice;
        // Flag ints are stored separately from the chart values so that invoke can rebuild them
        // before each replay.
        this.changedFlags = changedFlags;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.defaultFlags = defaultFlags;
        this.defaultFlags2 = defaultFlags2;
    }

    /**
     * Rebuilds the flag ints and checks through the cast that the second argument is an Integer,
     * so a null or another type throws. It then calls ComposeChartSurface with every stored value
     * and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORs 1 into the first changed int before updateChangedFlags, marking the call as forced.
        // For example, a stored 0x10 becomes 0x11 before mapping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The next four changed ints go through updateChangedFlags without the extra bit.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // The incoming second argument is only type-checked. The flags sent on come from the
        // stored ints, not from it.
        int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
        ((Integer) changedArg).getClass();
        // changed5 is passed through unchanged
        ComposeChartSurfaceKt.ComposeChartSurface(this.candles, this.modifier, this.style, this.overlays, this.series, this.onLayerDraw, this.onReset, this.showGrid, this.showCrosshair, this.onTap, this.timeRange, this.atrBand, this.markers, this.trades, this.minPrice, this.maxPrice, this.isLogScale, this.precision, this.labels, this.onCursorMove, this.onLongPress, this.drawLayers, this.priceLines, this.volumeBars, this.scaleMode, this.onScaleChange, this.onPanChange, this.onZoomChange, this.animationDuration, this.onHover, this.selectedIndex, this.zoomFactor, this.panOffset, this.drawCandles, this.drawIndicators, this.drawOverlay, this.drawGrid, this.symbolLabel, this.drawAxis, this.drawVolume, this.onRefresh, this.events, this.maxBars, this.isLoading, this.onEvent, this.isInteractive, this.isVisible, this.targetPrice, this.stopPrice, this.entryPrice, this.exitPrice, this.strokeWidth, this.onSelect, this.onDismiss, this.upperBound, this.lowerBound, this.midLine, this.signalLine, this.onSettled, this.frameTime, this.tickSize, this.barCount, this.tooltipText, this.onTooltipClick, this.isDarkTheme, this.isCompact, this.gridLines, this.referencePrice, (Composer) composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3, updatedChanged4, this.changed5, this.defaultFlags, this.defaultFlags2);
        return Unit.INSTANCE;
    }
}
