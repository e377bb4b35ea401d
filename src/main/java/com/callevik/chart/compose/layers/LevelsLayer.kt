/*
 * Draws horizontal level lines with optional touch bands, touch-count labels and per-level text
 * labels. draw first filters lines into visibleLines by index range and pixel position. Each kept
 * line then gets a y position, a clipped x extent, a colour from the selection state and a
 * pixel-snapped width, and is drawn as a filled rect or a dashed stroke. Count labels are written
 * into pooled MutableTextLabel slots, and the line with the greatest endIndex per key is kept for
 * text labels. resolveCollisions blanks labels that overlap higher-value ones before each label
 * pool is drawn; the pools, counters and scratch list are reused across calls.
 */
package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.round

class LevelsLayer : ChartRenderLayer {

    /**
     * Pooled label slot reused across draws; value is its priority in resolveCollisions, and an
     * empty text means it is suppressed.
     */
    class MutableTextLabel {
        var x = 0f
        var y = 0f
        var width = 0f
        var value = 0
        var text: String = ""
    }

    /**
     * A line with this id whose startIndex equals selectedPrice is drawn selected, and other lines
     * with the same id are faded; null turns both off.
     */
    var selectedLevelId: Int? = null
    var selectedPrice: Double = -1.0
    /**
     * Blend weight toward the highlight colour for faded lines: 0 keeps the base colour and 1
     * gives the full highlight colour.
     */
    var fadeFactor: Float = 0f
    var lineColor: Int = 0xFF212119.toInt()
    var lineWidthScale: Float = 1f
    var fontSize = 16f
    var padding = 1f
    /**
     * The visible range is compared against line startIndex/endIndex, not against prices.
     */
    var minVisibleValue: Double = 0.0
    var maxVisibleValue: Double = Double.MAX_VALUE
    var zoomLevel: Double = 80.0
    /**
     * Text labels whose tracked price falls below this value are not drawn.
     */
    var labelThreshold: Double = 0.0

    var levels: List<LevelLine> = emptyList()
    var lines: List<LevelLine> = emptyList()
    /**
     * Keyed like labeledLinesById (levelId, or hashCode when negative); a missing entry falls back
     * to the line's endIndex.
     */
    val lastPricesById: HashMap<Int, Double> = HashMap(16)

    val visibleLines = ArrayList<LevelLine>()
    val fillPaint = FillPaint(0)
    val strokePaint = StrokePaint(0, 1f, false)
    val markerPaint = FillPaint(0)
    val lineLabels = ArrayList<MutableTextLabel>()
    val valueLabels = ArrayList<MutableTextLabel>()
    /**
     * For each key, the labelled line with the largest endIndex; rebuilt on every draw.
     */
    val labeledLinesById = HashMap<Int, LevelLine>()
    val collisionScratch = ArrayList<MutableTextLabel>()
    /**
     * Number of valid slots in lineLabels for the current draw; slots past it hold stale data from
     * earlier draws.
     */
    var lineLabelCount = 0
    var valueLabelCount = 0

    val numberPaint = TextPaint(
        colorArgb = 0,
        textSizePx = 16f
    )
    val textPaint = TextPaint(
        colorArgb = 0,
        textSizePx = 16f
    )
    /**
     * Baseline offset cached per scaled font size; the -1 start value forces a measurement on the
     * first draw.
     */
    var textBaselineOffset = 0f
    var cachedFontSize = -1f

    /**
     * unitSize is the pixel width of one index step at index; the scaled width never goes below
     * padding * 1.5, so padding 1 gives at least 1.5 px.
     */
    fun calculateMinSpacing(calculator: LinearCoordinateCalculator, index: Double): Float {
        val unitSize = calculator.toPixel(index + 1.0) - calculator.toPixel(index)
        val minSpacing = padding * 1.5f
        val scaledWidth = ChartScaling.computeWidth(zoomLevel, unitSize, padding)
        return if (scaledWidth < minSpacing) minSpacing else scaledWidth
    }

    fun draw(
        canvas: ComposeChartCanvas,
        chartCoordinates: LinearCoordinateCalculator,
        equityCoordinates: LinearCoordinateCalculator,
        clipRect: ClipRect
    ) {
        val clipRight = clipRect.right
        val clipBottom = clipRect.bottom
        val allLines = lines
        if (allLines.isEmpty()) return

        val minVisible = minVisibleValue
        val maxVisible = maxVisibleValue
        val linesToDraw = visibleLines
        linesToDraw.clear()
        // Filters on raw indexes and then on pixels, dropping lines that end left of x=0 or start
        // right of clipRight.
        for (it in allLines) {
            if (it.endIndex < minVisible) continue
            if (it.startIndex > maxVisible) continue
            val startX = chartCoordinates.toPixel(it.startIndex)
            if (chartCoordinates.toPixel(it.endIndex) < 0f) continue
            if (startX > clipRight) continue
            linesToDraw.add(it)
        }
        if (linesToDraw.isEmpty()) return

        val sId = selectedLevelId
        val sPrice = selectedPrice
        val fade = fadeFactor
        // Both sizes scale with zoomLevel through ChartScaling.lerpWidth, then lineWidthScale and
        // fontSize multiply the result.
        val lineThickness = ChartScaling.lerpWidth(zoomLevel, 1f, 0.3f) * lineWidthScale
        val scaledFontSize = ChartScaling.lerpWidth(zoomLevel, 1f, 0.8f) * fontSize
        val baseColor = lineColor

        val tp = numberPaint
        tp.colorArgb = baseColor
        tp.textSizePx = scaledFontSize
        textPaint.colorArgb = baseColor
        textPaint.textSizePx = scaledFontSize

        // Only the counters reset; the label objects stay in their pools and are overwritten.
        lineLabelCount = 0
        valueLabelCount = 0
        val seen = labeledLinesById
        seen.clear()
        val ll = lineLabels

        for (line in linesToDraw) {
            val lineColor = line.touchAreaColorArgb
            val lineType = line.levelType
            val lineAmount = line.touchCount
            val rawId = line.levelId
            val y = equityCoordinates.toPixel(line.price)
            if (y < 0f) continue
            if (y > clipBottom) continue
            val actualSX = chartCoordinates.toPixel(line.startIndex)
            val actualEX = chartCoordinates.toPixel(line.endIndex)

            var posSX = actualSX
            var posEX = actualEX
            // Equal start and end indexes would give zero width, so the line is widened by the
            // minimum spacing on each side.
            if (line.startIndex == line.endIndex) {
                val sp = calculateMinSpacing(chartCoordinates, line.startIndex)
                posSX -= sp
                posEX += sp
            }

            // Clamped to [0, clipRight]; a line with nothing left after clamping is skipped.
            val cSX = if (posSX < 0f) 0f else posSX
            val cEX = if (posEX > clipRight) clipRight else posEX
            if (cSX >= cEX) continue

            // isSel and isFaded are mutually exclusive because they need equal and unequal
            // startIndex respectively.
            val isSel = sId != null && rawId == sId && line.startIndex == sPrice
            val isFaded = sId != null && rawId == sId && line.startIndex != sPrice
            val color = if (isSel) {
                0xFFFF00FF.toInt()
            } else {
                val base = line.colorArgb
                if (isFaded) {
                    // Blend each channel toward the highlight colour (A=255, R=255, G=0, B=255)
                    val alpha = base ushr 24 and 0xff
                    val red = base ushr 16 and 0xff
                    val green = base ushr 8 and 0xff
                    // Each channel moves as c + (target - c) * fade; red 64 with fade 0.5 gives
                    // 159, and green falls toward 0.
                    val blue = base and 0xff
                    ((255 - blue) * fade + blue).toInt() or
                        ((((255 - alpha) * fade + alpha).toInt() shl 24) or
                            (((255 - red) * fade + red).toInt() shl 16) or
                            (((0 - green) * fade + green).toInt() shl 8))
                } else {
                    base
                }
            }
            val isHighlight = isSel || isFaded
            // Highlighted lines are 3 px thicker after rounding and capped at 10; for example
            // thickness 2 × 1 gives 5, while normal lines are at least 1 px.
            val sw = if (isHighlight) {
                round(line.thickness * lineThickness + 3f).coerceAtMost(10f)
            } else {
                (line.thickness * lineThickness).coerceAtLeast(1f)
            }
            val osw = round(sw).toInt()
            // Odd widths are centred on a half pixel and even ones on a whole pixel, so the edges
            // land on pixel boundaries: y 100.7 gives 100.5 for width 3 and 101 for width 2.
            val snappedY = if (osw % 2 == 1) floor(y) + 0.5f else round(y)
            // Highlighted lines are always solid.
            val pattern = if (!isHighlight) line.dashPattern else null
            if (pattern == null) {
                val h = sw / 2f
                val fp = fillPaint
                fp.colorArgb = color
                canvas.fillRect(cSX, snappedY - h, cEX, snappedY + h, fp)
            } else {
                val rawWidth = posEX - posSX
                var usePattern = pattern
                var useOffset = 0f
                val patternSum = pattern.sum()
                // When the unclipped width holds fewer than 8 repeats, the first two pattern
                // entries are scaled so exactly 8 fit: width 40 with [4,4] gives s=0.625, so
                // [2.5,2.5].
                if (patternSum > 0f && rawWidth > 0f) {
                    if (rawWidth / patternSum < 8f) {
                        val s = rawWidth / (patternSum * 8f)
                        usePattern = floatArrayOf(pattern[0] * s, pattern[1] * s)
                    }
                }
                // A clipped left end shifts the dash phase by the clipped distance modulo the
                // pattern length, keeping dashes anchored to the unclipped start: 13 px with
                // length 5 gives 3.
                if (cSX > posSX) {
                    val pl = usePattern.sum()
                    if (pl > 0f) useOffset = (cSX - posSX) % pl
                }
                val sp = strokePaint
                sp.colorArgb = color
                sp.thickness = sw
                sp.dashPattern = usePattern
                sp.dashPhase = useOffset
                canvas.strokeLine(cSX, snappedY, cEX, snappedY, sp)
            }

            // Half-height used to place the count label; when a touch band is drawn, its
            // half-height replaces it.
            var h = sw / 2f
            if (lineColor != 0 && line.touchAreaThickness > 0f) {
                val markerH = line.touchAreaThickness * lineThickness / 2f
                h = markerH + 0f
                val mp = markerPaint
                mp.colorArgb = lineColor
                canvas.fillRect(cSX, snappedY - markerH, cEX, snappedY + markerH, mp)
            }

            // These level types never get count labels.
            val isRespLevel = lineType == "DAY_EXTREMUM" ||
                lineType == "LEVEL_RESISTANCE" ||
                lineType == "LEVEL_SUPPORT"
            if (lineAmount > 0 && lineColor != 0 && !isRespLevel) {
                // Placed 2 × padding above the line or band, centred on the unclipped extent, so
                // it can sit outside the clip.
                val textY = snappedY - h - padding * 2f
                val midX = (posSX + posEX) / 2f
                val label = lineAmount.toString()
                // The pool grows only when a draw needs more slots than any earlier draw.
                val idx = lineLabelCount++
                val slot = if (idx < ll.size) ll[idx] else MutableTextLabel().also { ll.add(it) }
                slot.x = midX
                slot.y = textY
                slot.width = canvas.measureText(label, tp).width
                slot.value = lineAmount
                slot.text = label
            }

            if (line.labelText.length > 0) {
                // Lines without an id are keyed by their hash code
                val key = if (rawId >= 0) rawId else line.hashCode()
                val ex = seen[key]
                // Ties on endIndex keep the first line seen.
                if (ex == null || line.endIndex > ex.endIndex) seen[key] = line
            }
        }

        // Labels blanked here are skipped by the empty-text check below.
        resolveCollisions(ll, lineLabelCount, scaledFontSize)
        for (j in 0 until lineLabelCount) {
            val lbl = ll[j]
            if (lbl.text.isNotEmpty()) canvas.drawText(lbl.text, lbl.x, lbl.y, tp)
        }

        // Without text labels the draw ends here, which also skips the baseline measurement.
        if (seen.isEmpty()) return

        // The metrics of "0" are measured again only when the scaled font size changes.
        if (cachedFontSize != scaledFontSize) {
            val hGlyph = canvas.measureText("0", textPaint)
            textBaselineOffset = hGlyph.ascent / 2f - hGlyph.descent / 2f
            cachedFontSize = scaledFontSize
        }
        val baselineOffset = textBaselineOffset
        val threshold = labelThreshold
        val vl = valueLabels

        for (line in seen.values) {
            val xs = line.labelText
            val price = line.endIndex
            val key = if (line.levelId >= 0) line.levelId else line.hashCode()
            // Only this tracked price is compared with labelThreshold; the label itself is placed
            // from price and endIndex.
            val trackedPrice = lastPricesById[key] ?: price
            if (trackedPrice < threshold) continue
            val y = equityCoordinates.toPixel(line.price)
            if (y < 0f) continue
            if (y > clipBottom) continue
            var sx = chartCoordinates.toPixel(price)
            // For zero-length lines the label starts 1.5 × the minimum spacing past the index,
            // beyond the widened line end.
            if (line.startIndex == line.endIndex) sx += calculateMinSpacing(chartCoordinates, line.startIndex) * 1.5f
            // Only the start x is clamped, and the text can still extend past clipRight.
            if (sx > clipRight) sx = clipRight
            val label = xs
            val idx = valueLabelCount++
            val slot = if (idx < vl.size) vl[idx] else MutableTextLabel().also { vl.add(it) }
            slot.x = padding * 2f + sx
            slot.y = y + baselineOffset
            slot.width = canvas.measureText(label, textPaint).width
            // Numeric label texts compete by their number and others by 0.
            slot.value = label.toIntOrNull() ?: 0
            slot.text = label
        }

        resolveCollisions(vl, valueLabelCount, scaledFontSize)
        for (j in 0 until valueLabelCount) {
            val lbl = vl[j]
            if (lbl.text.isNotEmpty()) canvas.drawText(lbl.text, lbl.x, lbl.y, textPaint)
        }
    }

    /**
     * Sorts the first count slots by value, highest first (stable), then blanks each label whose
     * centre lies within half the summed widths of any earlier still-visible label less than
     * fontSize apart vertically. For example, widths 20 and 30 give minDist 25, so x 100 and 120
     * collide. Order in labels is unchanged; count ≤ 1 does nothing.
     */
    fun resolveCollisions(labels: ArrayList<MutableTextLabel>, count: Int, fontSize: Float) {
        if (count <= 1) return
        val scratch = collisionScratch
        scratch.clear()
        for (i in 0 until count) scratch.add(labels[i])
        if (scratch.size > 1) {
            scratch.sortByDescending { it.value }
        }
        val yTolerance = fontSize
        for (i in scratch.indices) {
            val cur = scratch[i]
            for (j in 0 until i) {
                val prev = scratch[j]
                if (prev.text.isEmpty()) continue
                // The negated form also treats a NaN distance as vertically overlapping.
                if (!(abs(prev.y - cur.y) >= yTolerance)) {
                    val minDist = (prev.width + cur.width) / 2f
                    if (abs(prev.x - cur.x) < minDist) {
                        cur.text = ""
                        break
                    }
                }
            }
        }
    }

    companion object
}
