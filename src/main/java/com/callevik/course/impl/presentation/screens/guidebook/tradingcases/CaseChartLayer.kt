/*
 * Draws the foreground layers of a case-study chart for each frame, from the playback position,
 * level lines, chart drawings, case overlays, highlight rectangles, narrative markers and
 * connection curves. A single invoke call takes a canvas, two coordinate calculators (cPrice maps
 * bar indices to x, cPct maps prices to y) and the right, plot-bottom and panel-bottom pixel
 * edges. The steps run in a fixed order, and later ones paint over earlier ones: dimming past
 * playback, level-line end labels, passed minute marks, drawings split into normal and on-top
 * groups under separate clips, the case overlay renderer and drawer, dimming outside highlight
 * rectangles, bubbles, then curves. Animated inputs arrive as State objects and are read during
 * invoke, so each call uses the values current at that frame.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontListFontFamily
import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.course.api.model.CaseBeat
import com.callevik.course.api.model.LearnCase
import unnamed.CaseChartRenderTask
import unnamed.CaseOverlayDrawer
import unnamed.CaseOverlayRenderer
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds every frame input as a read-only constructor property and implements a six-argument
 * function type, so an instance can be passed wherever a drawing callback of that shape is
 * expected.
 */
class CaseChartLayer(
    private val currentTime: Long,
    private val barTimes: LongArray,
    private val visibleStart: Long,
    private val gridLevels: List<*>,
    private val barWidth: Float,
    private val levelLines: List<LevelLine>,
    private val scaleOverride: Double?,
    private val viewport: AnimViewport,
    private val drawings: List<ChartDrawing>,
    private val overlayDrawings: List<ChartDrawing>,
    private val markers: List<Any>,
    private val plotTop: Float,
    private val labelFont: FontListFontFamily,
    private val hiddenIds: Set<String>,
    private val labelSize: Float,
    private val curveAlpha: Float,
    private val dimAlpha: State<Float>,
    private val labelOffset: Float,
    private val segmentCount: Int,
    private val showLabels: Boolean,
    private val visibleIds: Set<String>,
    private val fadeAlpha: InfiniteTransition.TransitionAnimationState<Float, *>,
    private val learnCase: LearnCase,
    private val caseBeats: List<CaseBeat>,
    private val currentBeat: CaseBeat?,
    private val arrowAlpha: State<Float>,
    private val pulseScale: State<Float>,
    private val pulseAlpha: State<Float>,
    private val glowAlpha: State<Float>,
    private val zoomState: State<Float>,
    private val pendingTradeOffset: State<Float>,
    private val boldFont: FontListFontFamily,
) : (
    ChartCanvas,
    ChartCoordinateCalculator,
    ChartCoordinateCalculator,
    Float,
    Float,
    Float,
) -> Unit {
    /**
     * Each block below reads the State values itself, and blocks return early on their own
     * conditions. An early exit in one block never skips the blocks after it, because each one is
     * wrapped in its own run or if.
     */
    override fun invoke(
        nc: ChartCanvas,
        cPrice: ChartCoordinateCalculator,
        cPct: ChartCoordinateCalculator,
        chartRight: Float,
        plotBottom: Float,
        panelBottom: Float,
    ) {
        // Dimmed area right of the playback position, with evenly spaced horizontal lines
        val gDimAlpha = dimAlpha.value
        // Nothing in this block is drawn while the dim alpha is zero or negative.
        if (gDimAlpha > 0f) {
            val levelCount = gridLevels.size
            // The boundary is half a bar past the floor of currentTime's interpolated index. With
            // an index of 7.6, the boundary is at 7.5, so bar 7 stays uncovered and bars from 8 on
            // are dimmed.
            val boundaryX =
                cPrice.toPixel(
                    kotlin.math.floor(
                        com.callevik.chart.compose.interpolateIndex(
                            currentTime,
                            barTimes,
                            visibleStart,
                        ),
                    ).toInt() + 0.5,
                )
            // When the boundary is at or past the right edge, nothing is left to dim. A negative
            // boundary is clamped to 0, so the fill starts at the chart's left edge.
            if (!(boundaryX >= chartRight)) {
                val left = if (boundaryX < 0f) 0f else boundaryX
                // The fill is white with an alpha of 255 times the dim alpha, clamped to 0..255.
                // For example, a dim alpha of 0.5 gives 127.5, which truncates to 127.
                nc.fillRect(
                    left,
                    0f,
                    chartRight,
                    panelBottom,
                    FillPaint(
                        ((255f * gDimAlpha).toInt().coerceIn(0, 255) shl 24) or 0xFFFFFF,
                    ),
                )
                // The width is half the bar width, truncated to an integer and at least 1. A
                // barWidth of 5 gives 2, and a barWidth of 1 gives 0, which is raised to 1.
                val priceLW = StrokePaint(
                    scaleAlpha(
                        -14606055,
                        gDimAlpha,
                    ),
                    (barWidth * 0.5f).toInt().coerceAtLeast(
                        1,
                    ).toFloat(),
                    antiAlias = true,
                )
                nc.strokeLine(
                    left,
                    panelBottom,
                    chartRight,
                    panelBottom,
                    priceLW,
                )
                // Only the count of gridLevels is used, never its elements, and it sets how many
                // equal steps the lower panel is split into.
                if (levelCount > 0) {
                    val priceSpan = panelBottom - plotBottom
                    // A negative span is treated as zero. For a span of 60 px and 3 levels, deltaY
                    // is 20, so lines sit at plotBottom, plotBottom+20 and plotBottom+40, and the
                    // panel-bottom line closes the last step.
                    val deltaY =
                        if (priceSpan < 0f) {
                            0f
                        } else {
                            priceSpan
                        } /
                            levelCount
                    nc.strokeLine(
                        left,
                        plotBottom,
                        chartRight,
                        plotBottom,
                        priceLW,
                    )
                    for (i in 1 until levelCount) {
                        val y =
                            i * deltaY +
                                plotBottom
                        nc.strokeLine(
                            left,
                            y,
                            chartRight,
                            y,
                            priceLW,
                        )
                    }
                }
            }
        }
        // Dimmed labels at the right end of the horizontal level lines

        run {
            // The visible bar count is the scale override when present, otherwise the viewport
            // count, and never below 1. It only feeds the label font size.
            val pCount2 = viewport.count
            val visibleBars2 =
                (
                    if (scaleOverride != null) {
                        scaleOverride
                    } else {
                        pCount2.toDouble()
                    }
                ).coerceAtLeast(1.0)
            val labelAlpha = dimAlpha.value
            if (labelAlpha <= 0f || levelLines.isEmpty()) return@run
            val interpIdx =
                kotlin.math.floor(
                    com.callevik.chart.compose.interpolateIndex(
                        currentTime,
                        barTimes,
                        visibleStart,
                    ),
                ).toInt().toDouble()
            // Labels are clamped to this boundary, so the block is skipped when the boundary is at
            // or left of 0 or at or past the right edge.
            val rightBoundaryX = cPrice.toPixel(interpIdx + 0.5)
            if (rightBoundaryX <= 0f ||
                rightBoundaryX >= chartRight
            ) {
                return@run
            }

            // Group by levelId, keep the line that reaches furthest right
            val longest =
                HashMap<Int, LevelLine>()
            // Only labelled lines that start before the floored playback index are used. Lines
            // that share a non-negative levelId collapse to the one with the largest endIndex, and
            // a negative levelId uses the line's hashCode as its key instead.
            for (line in levelLines) {
                if (line.labelText.isEmpty()) continue
                if (line.startIndex >= interpIdx) continue
                val key = if (line.levelId >= 0) line.levelId else line.hashCode()
                val existing = longest[key]
                if (existing == null ||
                    line.endIndex > existing.endIndex
                ) {
                    longest[key] = line
                }
            }
            if (longest.isEmpty()) return@run
            val cappedAlpha =
                labelAlpha
                    .coerceIn(
                        0f,
                        1f,
                    )

            // The size is ChartScaling.lerpWidth of the visible bar count with bounds 1.0 and 0.8,
            // times 10 bar widths over 1.7. At a factor of 1.0 and a barWidth of 1.7, the size is
            // 10.
            val labelSizePx =
                ChartScaling.lerpWidth(
                    visibleBars2,
                    1.0f,
                    0.8f,
                ) * (10f * barWidth / 1.7f)
            // The alpha byte is the clamped dim alpha times 255, placed over a fixed RGB value.
            val baseLabelColor =
                ((cappedAlpha * 255f).toInt().coerceIn(
                    0,
                    255,
                ) shl
                    24) or
                    0x212119
            val labelPaint =
                TextPaint(
                    colorArgb = baseLabelColor,
                    sizeSp = labelSizePx,
                )
            // Each label's y is offset by half the difference of a digit's ascent and descent,
            // measured once with the shared paint.
            val numBaseline =
                nc.measureText("0", labelPaint)
                    .let {
                        it.ascent / 2f -
                            it.descent / 2f
                    }
            val gapPx = barWidth * 2f
            val drawItems = ArrayList<LevelEndLabelDraw>(longest.size)
            for (line in longest.values) {
                val label = line.labelText

                // Clamp X to the playback boundary
                var x = cPrice.toPixel(line.endIndex.toDouble())
                if (x > rightBoundaryX) x = rightBoundaryX
                // A line whose clamped end is left of the chart produces no label. Each label
                // starts gapPx, two bar widths, right of the line's end.
                if (x < 0f) continue

                // Skip labels outside the plot
                val y = cPct.toPixel(line.price)
                // Prices that map above the top or below plotBottom produce no label.
                if (y < 0f || y > plotBottom) continue

                val w = nc.measureText(label, labelPaint).width
                // A label that does not parse as an integer gets id 0. Sorting by descending id
                // then puts the highest numeric label first, so it is kept whenever it collides
                // with a later one.
                val labelId = label.toIntOrNull() ?: 0
                drawItems.add(
                    LevelEndLabelDraw(
                        x = x + gapPx,
                        y = y + numBaseline,
                        w = w,
                        id = labelId,
                        text = label,
                    ),
                )
            }
            if (drawItems.isEmpty()) return@run
            if (drawItems.size > 1) {
                drawItems.sortByDescending { it.id }
            }
            // Hide a label that overlaps one drawn before it
            for (i in drawItems.indices) {
                val item = drawItems[i]
                for (j in 0 until i) {
                    val prev = drawItems[j]
                    if (prev.text.isEmpty()) continue
                    // Two labels collide when their y distance is below the font size and their x
                    // distance is below half their summed widths. For widths 30 and 20, the
                    // threshold is 25, so labels 24 px apart collide. A collided label is blanked,
                    // so it is skipped here against later items and not drawn.
                    if (kotlin.math.abs(prev.y - item.y) >= labelSizePx) continue
                    val threshold = (prev.w + item.w) / 2f
                    if (kotlin.math.abs(prev.x - item.x) < threshold) {
                        item.text = ""
                        break
                    }
                }
            }
            for (item in drawItems) {
                if (item.text.isEmpty()) continue
                nc.drawText(
                    item.text,
                    item.x,
                    item.y,
                    labelPaint,
                )
            }
        }
        // Minute marks already passed by playback, drawn as filled bars at their price
        run {
            val pCount3 = viewport.count
            val visBars =
                (
                    if (scaleOverride != null) {
                        scaleOverride
                    } else {
                        pCount3.toDouble()
                    }
                ).coerceAtLeast(1.0)
            // The block needs a positive dim alpha, some level lines and bar times to look up each
            // mark's start.
            if (dimAlpha.value <= 0f || levelLines.isEmpty() || barTimes.isEmpty()) return@run
            // The thickness factor is ChartScaling.lerpWidth of the visible bar count with bounds
            // 1.0 and 0.3.
            val thickScale =
                ChartScaling.lerpWidth(
                    visBars,
                    1.0f,
                    0.3f,
                )

            for (line in levelLines) {
                if (line.kind != "MINUTE_MARK") continue
                // A mark counts as passed only when the time of the bar at its floored start index
                // is earlier than currentTime. Start indices outside barTimes are skipped.
                val startIdx = kotlin.math.floor(line.startIndex).toInt()
                if (startIdx < 0 || startIdx >= barTimes.size) continue
                val ct = barTimes[startIdx]
                if (ct >= currentTime) continue

                val leftX = cPrice.toPixel(line.startIndex.toDouble())
                val rightX = cPrice.toPixel(line.endIndex.toDouble())

                // The span is clamped to 0..chartRight and skipped once clamping leaves no width.
                val left = if (leftX < 0f) 0f else leftX
                val right = if (rightX > chartRight) chartRight else rightX
                if (left >= right) continue

                val cy = cPct.toPixel(line.price)
                if (cy < 0f || cy > plotBottom) continue

                // For example, a thickness of 4 with a factor of 0.5 fills a 2 px band from cy-1
                // to cy+1. Thin marks still get at least 1 px.
                val thickness =
                    (line.thickness * thickScale)
                        .coerceAtLeast(1f)
                val halfThick = thickness / 2f
                nc.fillRect(
                    left,
                    cy - halfThick,
                    right,
                    cy + halfThick,
                    FillPaint(
                        line.colorArgb,
                    ),
                )
            }
        }
        // LayerGroup 1: Non-topLayer items (clipped to chart area)
        val beforeItems = arrayListOf<ChartDrawing>()
        // Both lists are split by drawOnTop, and each group keeps its original order. The non-top
        // group is rendered on every call, even when empty, while the top group is rendered only
        // when it has items.
        for (
        item in
        drawings
        ) {
            if (!item.drawOnTop) beforeItems.add(item)
        }
        val topItems = arrayListOf<ChartDrawing>()
        for (
        item in
        drawings
        ) {
            if (item.drawOnTop) topItems.add(item)
        }
        val beforeOverlay = arrayListOf<ChartDrawing>()
        for (
        item in
        overlayDrawings
        ) {
            if (!item.drawOnTop) {
                beforeOverlay.add(item)
            }
        }
        val topOverlay = arrayListOf<ChartDrawing>()
        for (
        item in
        overlayDrawings
        ) {
            if (item.drawOnTop) {
                topOverlay.add(item)
            }
        }
        // This call and the top-layer call below differ only in their item lists, their clip
        // bottom (plotBottom here, panelBottom there) and kind (0 here, 1 there).
        nc.clipAndRun(0f, 0f, chartRight, plotBottom, CaseChartRenderTask(nc, cPrice, cPct, beforeItems, beforeOverlay, plotTop, labelOffset, segmentCount, barTimes, visibleStart, plotWidthPx = chartRight, barWidth = barWidth, showLabels = showLabels, visibleIds = visibleIds, fadeAlpha = fadeAlpha, kind = 0))
        // LayerGroup 2: TopLayer items (clipped down to the panel bottom)
        if (topItems.isNotEmpty() || topOverlay.isNotEmpty()) {
            nc.clipAndRun(0f, 0f, chartRight, panelBottom, CaseChartRenderTask(nc, cPrice, cPct, topItems, topOverlay, plotTop, labelOffset, segmentCount, barTimes, visibleStart, plotWidthPx = chartRight, barWidth = barWidth, showLabels = showLabels, visibleIds = visibleIds, fadeAlpha = fadeAlpha, kind = 1))
        }
        // Case overlay renderer
        nc.clipAndRun(0f, 0f, chartRight, plotBottom, CaseOverlayRenderer(nc, cPrice, cPct, learnCase, caseBeats, barTimes, visibleStart, chartRight, plotBottom, currentBeat, barWidth, arrowAlpha, pulseScale, pulseAlpha, glowAlpha, zoomState, pendingTradeOffset))
        // Overlay text labels, allowed to run past the right edge
        nc.clipAndRun(0f, 0f, chartRight + barWidth * 200f, plotBottom, CaseOverlayDrawer(nc, cPct, learnCase, chartRight, barWidth, boldFont, arrowAlpha, pulseScale, pulseAlpha, glowAlpha))

        // Dim the chart outside the highlight rectangles. The area is split into
        // horizontal bands at the rectangles' top and bottom edges, and each band
        // is dimmed once, leaving out the merged spans covered by rectangles.
        val highlightDefaultColor = defaultColor
        val highlights = mutableListOf<HighlightRect>()
        for (drawing in drawings) {
            var hr: HighlightRect? = null
            // Only HIGHLIGHT_RECTANGLE drawings with at least two points count. The corners may
            // come in either order: min and max give the edges, x is clamped to 0..chartRight, y
            // is clamped to 0..panelBottom, and rectangles left with no width or height are
            // dropped.
            if (drawing.type == DrawingType.HIGHLIGHT_RECTANGLE && drawing.points.size >= 2) {
                val sp1 = toScreenPoint(drawing.points[0], cPrice, cPct, barTimes, visibleStart)
                val sp2 = toScreenPoint(drawing.points[1], cPrice, cPct, barTimes, visibleStart)
                val left = kotlin.math.min(sp1.first, sp2.first).coerceIn(0f, chartRight)
                val right = kotlin.math.max(sp1.first, sp2.first).coerceIn(0f, chartRight)
                val top = kotlin.math.min(sp1.second, sp2.second).coerceIn(0f, panelBottom)
                val bottom = kotlin.math.max(sp1.second, sp2.second).coerceIn(0f, panelBottom)
                if (right > left && bottom > top) {
                    hr = HighlightRect(left, top, right, bottom)
                }
            }
            if (hr != null) {
                highlights.add(hr)
            }
        }

        if (highlights.isNotEmpty()) {
            // The top byte of defaultColor is kept unchanged (times 1.0, clamped) and recombined
            // with its RGB, so this paint has exactly defaultColor.
            val alpha = ((highlightDefaultColor ushr 24) * 1.0f).toInt().coerceIn(0, 255)
            val paintRect = FillPaint(
                (highlightDefaultColor and 0xFFFFFF) or (alpha shl 24),
            )

            // The sorted set drops duplicate edges, and 0 and panelBottom bound the outer bands.
            // Rectangles spanning y 10..50 and 30..80 in a panel of 100 give bands 0-10, 10-30,
            // 30-50, 50-80 and 80-100.
            val yBoundaries = sortedSetOf<Float>().apply {
                add(0f)
                add(panelBottom)
                for (hr in highlights) {
                    add(hr.top)
                    add(hr.bottom)
                }
            }
            val boundList = yBoundaries.toList()

            for (i in 0 until boundList.size - 1) {
                val y1 = boundList[i]
                val y2 = boundList[i + 1]
                if (y2 <= y1) continue

                // No band straddles a rectangle edge, so testing the midpoint decides coverage for
                // the whole band. Rectangles that only touch the band's edge are excluded.
                val midY = (y1 + y2) / 2f

                // Rectangles that cover this band
                val spanning = highlights.filter { it.top <= midY && it.bottom >= midY }
                if (spanning.isEmpty()) {
                    nc.fillRect(0f, y1, chartRight, y2, paintRect)
                    continue
                }

                // Merge the covered X spans
                val split = mutableListOf<Pair<Float, Float>>()
                // In left-edge order, a rectangle starting at or before the current span's right
                // end extends that span. For example, spans 10..40 and 30..60 merge into 10..60,
                // while 70..90 starts a new span.
                val drawRects: List<HighlightRect> = spanning.sortedBy { it.left }
                for (hr in drawRects) {
                    if (split.isNotEmpty() && hr.left <= split.last().second) {
                        val last = split.last()
                        split[split.size - 1] = Pair(last.first, maxOf(last.second, hr.right))
                    } else {
                        split.add(Pair(hr.left, hr.right))
                    }
                }

                // Dim the gaps between the covered spans
                var currentX = 0f
                // With spans 10..60 and 70..90 and a chartRight of 100, the fills cover 0..10,
                // 60..70 and 90..100, leaving the highlighted spans undimmed.
                for ((splitLeft, splitRight) in split) {
                    if (splitLeft > currentX) {
                        nc.fillRect(currentX, y1, splitLeft, y2, paintRect)
                    }
                    currentX = splitRight
                }
                if (currentX < chartRight) {
                    nc.fillRect(currentX, y1, chartRight, y2, paintRect)
                }
            }
        }

        if (markers.isNotEmpty()) {
            // The bubbles get the fadeAlpha transition's value at this frame, along with the label
            // font, hidden ids and label size.
            val cz = fadeAlpha.value
            drawNarrativeBubbles(nc, cPrice, cPct, markers, barTimes, visibleStart, chartRight, plotBottom, plotTop, barWidth, labelFont, hiddenIds, labelSize, cz)
        }

        // Gray connection curves; curveAlpha also sets how much of each curve is drawn.
        if (curveAlpha > 0f && drawings.isNotEmpty() && !(curveAlpha <= 0f)) {
            // Only drawings flagged drawFromNarrative with at least one point get a curve. The
            // curves are gray, with an alpha of 255 times curveAlpha and a width of one bar.
            val conns = arrayListOf<ChartDrawing>()
            for (d in drawings) {
                if (d.drawFromNarrative && d.points.isNotEmpty()) {
                    conns.add(d)
                }
            }
            if (conns.isNotEmpty()) {
                val connAlphaValue = (255f * curveAlpha).toInt().coerceIn(0, 255)
                val connAlpha = connAlphaValue shl 24
                val connColor = connAlpha or 0x888888
                val cp = StrokePaint(
                    colorArgb = connColor, widthPx = barWidth * 1f, antiAlias = true,
                )
                val midX = chartRight / 2f
                for (d in conns) {
                    val endX: Float
                    val endY: Float
                    // With two points, the curve ends midway between their x values at the smaller
                    // y, which is the higher point on screen. With one point, it ends at that
                    // point.
                    if (d.points.size >= 2) {
                        val s = toScreenPoint(d.points[0], cPrice, cPct, barTimes, visibleStart)
                        val e = toScreenPoint(d.points[1], cPrice, cPct, barTimes, visibleStart)
                        endY = minOf(s.second, e.second)
                        endX = (s.first + e.first) / 2f
                    } else {
                        val s = toScreenPoint(d.points[0], cPrice, cPct, barTimes, visibleStart)
                        endX = s.first
                        endY = s.second
                    }
                    // Each curve is 24 straight segments over t from 0 to curveAlpha. A curveAlpha
                    // of 0.5 therefore draws only the first half of the path from the chart's top
                    // center, and at t=1 the path reaches (endX, endY).
                    val segs = 24
                    var pt = 0
                    while (pt < segs) {
                        val t0 = pt / segs.toFloat() * curveAlpha
                        pt++
                        val t1 = pt / segs.toFloat() * curveAlpha
                        // Quadratic Bezier from (midX, 0) via (midX, endY) to (endX, endY)
                        val u0 = 1f - t0
                        val u1 = 1f - t1
                        // This expands u²P0 + 2utP1 + t²P2 with P0=(midX,0), P1=(midX,endY) and
                        // P2=(endX,endY). For t0=0.5 and endY=100, y0 = 25 + 50 = 75.
                        val x0 = t0 * t0 * endX + (u0 * 2f * t0 * midX + u0 * u0 * midX)
                        val y0 = t0 * t0 * endY + (u0 * 2f * t0 * endY + u0 * u0 * 0f)
                        val x1 = t1 * t1 * endX + (u1 * 2f * t1 * midX + u1 * u1 * midX)
                        val y1 = t1 * t1 * endY + (u1 * 2f * t1 * endY + u1 * u1 * 0f)
                        nc.strokeLine(x0, y0, x1, y1, cp)
                    }
                }
            }
        }
    }
}
