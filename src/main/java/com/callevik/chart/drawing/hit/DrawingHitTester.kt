/*
 * Finds which chart drawing a touch lands on. findNearestHit walks the drawings, converts each
 * one's data-space points to screen pixels through the x and y ChartCoordinateCalculator, and
 * measures a pixel distance from the touch that depends on the drawing type. Lines use
 * perpendicular projection through segmentDistance. Markers, rectangles and text use a box that
 * counts as distance zero inside and clamps to its edge outside. Only distances within
 * HIT_THRESHOLD count, and the smallest one wins.
 */
package com.callevik.chart.drawing.hit

import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.util.dpToPx
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import kotlin.math.hypot

/**
 * 터치 좌표로 근접 펜 그리기를 감지한다.
 * 점-선분 거리 계산 기반.
 */
object DrawingHitTester {

    /**
     * Maximum pixel distance for a drawing to count as hit; anything farther is dropped before
     * comparison.
     */
    val HIT_THRESHOLD = 20f.dpToPx()
    val HANDLE_SIZE = 24f.dpToPx()
    val TEXT_PADDING_H = 6f.dpToPx()
    val TEXT_PADDING_V = 4f.dpToPx()
    val CHAR_WIDTH = 7f.dpToPx()  // 12sp 기준 글자당 대략 폭
    val ARROW_HALF_SIZE = 10f.dpToPx()  // 화살표 마커 절반 크기

    /**
     * One hit candidate with its distance in pixels. nearestPointIndex indexes drawing.points for
     * trajectories, is 0 or 1 for two-point lines, and is 0 for single-anchor and box shapes.
     */
    data class HitResult(
        val drawing: ChartDrawing,
        val distance: Float,
        val nearestPointIndex: Int  // 선분 중 가장 가까운 포인트 인덱스
    )

    /**
     * Returns the closest drawing within HIT_THRESHOLD, or null when none qualifies or the list is
     * empty; on equal distances the earlier drawing in the list is kept.
     */
    fun findNearestHit(
        touchX: Float,
        touchY: Float,
        drawings: List<ChartDrawing>,
        xCalc: ChartCoordinateCalculator,
        yCalc: ChartCoordinateCalculator
    ): HitResult? {
        var bestResult: HitResult? = null

        for (drawing in drawings) {
            val pts = drawing.points
            // These are still chart data coordinates; each branch below converts them with toPixel
            // itself.
            val pixelPts = pts

            val result: Pair<Float, Int>? = when (drawing.type) {
                DrawingType.HORIZONTAL_RAY -> {
                    if (pixelPts.isEmpty()) null else {
                        val mx = xCalc.toPixel(pixelPts[0].x)
                        val my = yCalc.toPixel(pixelPts[0].y)
                        // The ray runs rightward from its anchor, so at or right of it only
                        // vertical offset matters; to the left, distance is to the anchor itself,
                        // e.g. anchor (100,200) and touch (50,200) give 50.
                        val dist = if (touchX >= mx) {
                            kotlin.math.abs(touchY - my)
                        } else {
                            hypot(touchX - mx, touchY - my)
                        }
                        Pair(dist, 0)
                    }
                }
                DrawingType.VERTICAL_LINE -> {
                    if (pixelPts.isEmpty()) null else {
                        // Only the horizontal offset counts; the touch's y is ignored.
                        Pair(kotlin.math.abs(touchX - xCalc.toPixel(pixelPts[0].x)), 0)
                    }
                }
                DrawingType.RECTANGLE, DrawingType.HIGHLIGHT_RECTANGLE -> {
                    if (pixelPts.size < 2) null else {
                        val x0 = xCalc.toPixel(pixelPts[0].x)
                        val y0 = yCalc.toPixel(pixelPts[0].y)
                        val x1 = xCalc.toPixel(pixelPts[1].x)
                        val y1 = yCalc.toPixel(pixelPts[1].y)
                        // Normalizing with min/max lets the two corners be given in either order.
                        val left = minOf(x0, x1)
                        val right = maxOf(x0, x1)
                        val top = minOf(y0, y1)
                        val bottom = maxOf(y0, y1)
                        if (touchX in left..right && touchY in top..bottom) {
                            Pair(0f, 0)
                        } else {
                            // Clamping finds the nearest point of the box: box x 10..50, y 10..40
                            // and touch (60,45) clamp to (50,40), giving hypot(10,5) ≈ 11.2.
                            val clampedX = touchX.coerceIn(left, right)
                            val clampedY = touchY.coerceIn(top, bottom)
                            Pair(hypot(touchX - clampedX, touchY - clampedY), 0)
                        }
                    }
                }
                DrawingType.ARROW_UP, DrawingType.ARROW_DOWN -> {
                    if (pixelPts.isEmpty()) null else {
                        val cx = xCalc.toPixel(pixelPts[0].x)
                        val cy = yCalc.toPixel(pixelPts[0].y)
                        // Arrow markers use a square of side 2×ARROW_HALF_SIZE centered on the
                        // anchor, measured like a rectangle.
                        val left = cx - ARROW_HALF_SIZE
                        val right = cx + ARROW_HALF_SIZE
                        val top = cy - ARROW_HALF_SIZE
                        val bottom = cy + ARROW_HALF_SIZE
                        if (touchX in left..right && touchY in top..bottom) {
                            Pair(0f, 0)
                        } else {
                            val clampedX = touchX.coerceIn(left, right)
                            val clampedY = touchY.coerceIn(top, bottom)
                            Pair(hypot(touchX - clampedX, touchY - clampedY), 0)
                        }
                    }
                }
                DrawingType.TEXT -> {
                    if (pixelPts.isEmpty()) null else {
                        val text = drawing.text ?: ""
                        val cx = xCalc.toPixel(pixelPts[0].x)
                        val cy = yCalc.toPixel(pixelPts[0].y)
                        val textPixelSize = drawing.style.textSize.toFloat().dpToPx()
                        // Width is estimated from character count scaled against a 12-unit base: 5
                        // characters at textSize 24 give 5×7×2 = 70dp, plus 12dp padding; with no
                        // text the width falls to the 30dp floor.
                        val textWidth = text.length * CHAR_WIDTH *
                            (textPixelSize / 12f.dpToPx())
                        val textHeight = textPixelSize * 1.4f
                        val hitWidth = maxOf(textWidth + TEXT_PADDING_H * 2, 30f.dpToPx())
                        val hitHeight = textHeight + TEXT_PADDING_V * 2
                        val left = cx - hitWidth / 2f
                        val top = cy - hitHeight / 2f
                        val right = left + hitWidth
                        val bottom = top + hitHeight
                        if (touchX in left..right && touchY in top..bottom) {
                            Pair(0f, 0)
                        } else {
                            val clampedX = touchX.coerceIn(left, right)
                            val clampedY = touchY.coerceIn(top, bottom)
                            Pair(hypot(touchX - clampedX, touchY - clampedY), 0)
                        }
                    }
                }
                DrawingType.TREND_LINE, DrawingType.ARROW -> {
                    // Only the first two points are used; any extra points are ignored.
                    if (pixelPts.size < 2) null else segmentDistance(
                        touchX, touchY, pixelPts[0], pixelPts[1], xCalc, yCalc
                    )
                }
                DrawingType.TRAJECTORY -> {
                    if (pixelPts.size < 2) null else {
                        // 각 선분별 최소 거리 + 가장 가까운 포인트 인덱스 반환
                        val segments = pixelPts.zipWithNext()
                        var minDist = Float.MAX_VALUE
                        var nearestIdx = 0
                        segments.forEachIndexed { idx, (p1, p2) ->
                            val (dist, segIdx) = segmentDistance(touchX, touchY, p1, p2, xCalc, yCalc)
                            if (dist < minDist) {
                                minDist = dist
                                // Maps the segment-local end back to a points index: with points
                                // A,B,C, a touch nearest C's end of segment 1 gives 2. Strict <
                                // keeps the earliest segment on ties.
                                nearestIdx = if (segIdx == 0) idx else idx + 1
                            }
                        }
                        Pair(minDist, nearestIdx)
                    }
                }
                DrawingType.RAY -> {
                    if (pixelPts.size < 2) null else {
                        val x0 = xCalc.toPixel(pixelPts[0].x); val y0 = yCalc.toPixel(pixelPts[0].y)
                        val x1 = xCalc.toPixel(pixelPts[1].x); val y1 = yCalc.toPixel(pixelPts[1].y)
                        // Same projection as segmentDistance, but t is only floored at 0, so the
                        // line continues past the second point without end; a zero-length ray
                        // measures to its anchor.
                        val dx2 = x1 - x0; val dy2 = y1 - y0
                        val sl = dx2 * dx2 + dy2 * dy2
                        val t2 = if (sl > 0f) {
                            ((touchX - x0) * dx2 + (touchY - y0) * dy2) / sl
                        } else 0f
                        val tc = maxOf(0f, t2)
                        val px = x0 + tc * dx2; val py = y0 + tc * dy2
                        // Index is 0 when the projection lies before the midpoint of the first two
                        // points, otherwise 1, including everything past the second point.
                        Pair(hypot(touchX - px, touchY - py), if (tc < 0.5f) 0 else 1)
                    }
                }
                else -> null
            }

            // Results beyond the threshold are discarded, and types mapped to null, such as
            // BUBBLE, never hit.
            if (result != null && result.first <= HIT_THRESHOLD) {
                val hit = HitResult(drawing, result.first, result.second)
                if (bestResult == null || hit.distance < bestResult.distance) {
                    bestResult = hit
                }
            }
        }

        return bestResult
    }

    /**
     * Returns the pixel distance from the touch to segment p1-p2, paired with which end is closer.
     */
    fun segmentDistance(
        touchX: Float, touchY: Float,
        p1: DrawingPoint, p2: DrawingPoint,
        xCalc: ChartCoordinateCalculator,
        yCalc: ChartCoordinateCalculator
    ): Pair<Float, Int> {
        val x1 = xCalc.toPixel(p1.x)
        val y1 = yCalc.toPixel(p1.y)
        val x2 = xCalc.toPixel(p2.x)
        val y2 = yCalc.toPixel(p2.y)

        val dx = x2 - x1
        val dy = y2 - y1
        val lenSq = dx * dx + dy * dy

        // t is the projection's fraction along the segment, clamped so the nearest point stays
        // between the ends; a zero-length segment uses t = 0 and measures to p1.
        val t = if (lenSq > 0f) {
            ((touchX - x1) * dx + (touchY - y1) * dy) / lenSq
        } else {
            0f
        }.coerceIn(0f, 1f)

        val projX = x1 + t * dx
        val projY = y1 + t * dy
        // Example: p1 (0,0), p2 (100,0) and touch (30,40) give t = 0.3, projection (30,0),
        // distance 40 and index 0; touch (150,10) clamps t to 1, giving distance hypot(50,10) ≈ 51
        // and index 1.
        val dist = hypot(touchX - projX, touchY - projY)

        // nearestPointIndex: 0=p1side, 1=p2side
        val nearestIdx = if (t < 0.5f) 0 else 1
        return Pair(dist, nearestIdx)
    }
}
