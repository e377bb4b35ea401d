/*
 * Draws an ATR band as a step chart: each data index gets a flat segment up to the next index,
 * with the inner band filled and outlined, the outer values drawn as bare lines, and vertical
 * strokes joining each level to the next. Callers set data, the visible range and the sizing
 * fields before calling draw, which binary-searches the visible indices and reconfigures its
 * reused paints on every call.
 */
package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.util.ChartConstants
import kotlin.math.max
import kotlin.math.min

/**
 * ATR 밴드 렌더링 레이어.
 *
 * 내부 밴드는 채우기와 경계선으로, 외부 밴드는 상/하단 선으로 렌더링합니다.
 */
class AtrBandLayer : ChartRenderLayer {

    /**
     * The arrays are read together by position, so indices must be sorted ascending for the binary
     * searches, and every other array must be at least as long as indices.
     */
    var data: AtrBandData? = null

    /**
     * startValue and endValue bound the visible range in the units of indices; the endValue
     * default of Double.MAX_VALUE leaves the right side unbounded.
     */
    var startValue: Double = 0.0
    var widthScale: Float = 1.0f
    var referenceSize: Double = 80.0

    var endValue: Double = Double.MAX_VALUE

    private val fillPaint = FillPaint(0)
    private val boundaryPaint = StrokePaint(0, 1.0f, true)
    /**
     * draw sets innerUpPaint and innerDownPaint from the outer-top and outer-bottom constants, and
     * they stroke the outerUp and outerDown lines.
     */
    private val innerUpPaint = StrokePaint(0, 1.0f, true)
    private val innerDownPaint = StrokePaint(0, 1.0f, true)
    /**
     * startValue ~ endValue 범위의 세그먼트마다 밴드를 그립니다.
     */
    fun draw(
        canvas: ComposeChartCanvas,
        coordX: LinearCoordinateCalculator,
        coordY: LinearCoordinateCalculator,
        rect: ClipRect,
    ) {
        val right = rect.right
        val d = data ?: return
        val outerDown = d.outerDown
        val outerUp = d.outerUp
        val innerDown = d.innerDown
        val innerUp = d.innerUp
        val indices = d.indices
        val size = indices.size
        // At least two points are required. With size 1 the coerceIn bounds below would be
        // inverted, which throws.
        if (size < 2) return

        val topRef = ChartConstants.thicknessAtrOuterTop
        val bottomRef = ChartConstants.thicknessAtrOuterBottom
        val innerRef = ChartConstants.thicknessAtrStrokeInner
        // Each thickness is passes referenceSize, the constant and a reduced multiple of it to
        // ChartScaling.lerpWidth, and the result is then multiplied by widthScale.
        val thickTop = ChartScaling.lerpWidth(referenceSize, topRef, topRef * 0.23529412F) * widthScale
        val thickBot = ChartScaling.lerpWidth(referenceSize, bottomRef, bottomRef * 0.23529412F) * widthScale
        val thickInner = ChartScaling.lerpWidth(referenceSize, innerRef, 0.3F * innerRef) * widthScale

        fillPaint.colorArgb = ChartConstants.colorAtrFillInner
        boundaryPaint.colorArgb = ChartConstants.colorAtrStrokeInner
        boundaryPaint.thickness = thickInner
        boundaryPaint.antiAlias = ChartConstants.aaAtrStrokeInner

        innerUpPaint.colorArgb = ChartConstants.colorAtrOuterTop
        innerUpPaint.thickness = thickTop
        innerUpPaint.antiAlias = ChartConstants.aaAtrOuterTop

        innerDownPaint.colorArgb = ChartConstants.colorAtrOuterBottom
        innerDownPaint.thickness = thickBot
        innerDownPaint.antiAlias = ChartConstants.aaAtrOuterBottom

        val startValue = this.startValue
        val endValue = this.endValue

        // 가시 범위의 인덱스 범위를 데이터에서 이진 탐색으로 구합니다
        // (startValue ~ endValue 사이의 첫 인덱스 ~ 마지막 인덱스)
        var vs = 0
        var ve = size
        // 이진 탐색: 가시 영역 시작 인덱스
        var lo = 0
        var hi = size
        // This is a lower-bound search, so lo ends at the first index not below startValue.
        // Stepping back one keeps a segment that starts left of the view but reaches into it. For
        // example, indices 0..4 and startValue 2.5 give lo 3, so vs is 2.
        while (lo < hi) {
            val mid = (lo + hi) ushr 1
            if (indices[mid] < startValue) lo = mid + 1 else hi = mid
        }
        vs = (lo - 1).coerceIn(0, size - 2)
        // 이진 탐색: 가시 영역 끝 인덱스
        lo = 0; hi = size
        // This is an upper-bound search, so lo ends at the first index above endValue. For
        // example, endValue 3.2 gives lo 4, and adding one and clamping to size-1 makes ve 4, so
        // the loop covers i from 2 to 4.
        while (lo < hi) {
            val mid = (lo + hi) ushr 1
            if (indices[mid] <= endValue) lo = mid + 1 else hi = mid
        }
        ve = (lo + 1).coerceIn(1, size - 1)

        for (i in vs..ve) {
            val isLast = i == size - 1
            val l = coordX.toPixel(indices[i])
            // The last point has no successor, so its segment spans one index unit.
            val rPx = if (isLast) coordX.toPixel(indices[i] + 1.0) else coordX.toPixel(indices[i + 1])
            // 화면 밖 세그먼트 제외.
            if (rPx < 0f || l > right) continue
            // Both edges are clamped to [0, right] before drawing, and a segment that clamps to
            // zero width is skipped.
            val lClamped = if (l < 0f) 0f else l
            val rClamped = if (rPx > right) right else rPx
            if (lClamped >= rClamped) continue

            val uv = innerUp[i]
            val dv = innerDown[i]
            var iuY = 0.0f
            var idY = 0.0f

            if (!uv.isNaN() && !dv.isNaN()) {
                iuY = coordY.toPixel(uv)
                idY = coordY.toPixel(dv)
            }

            // The fill and inner outline need both inner values. If either is NaN, nothing of the
            // inner band is drawn for this index, but the outer lines are still checked
            // separately.
            if (!uv.isNaN() && !dv.isNaN()) {
                canvas.fillRect(lClamped, min(iuY, idY), rClamped, max(iuY, idY), fillPaint)
                // 채우기 경계 윗면.
                canvas.strokeLine(lClamped, iuY, rClamped, iuY, boundaryPaint)
                // 채우기 경계 아래면.
                canvas.strokeLine(lClamped, idY, rClamped, idY, boundaryPaint)
            }

            // 외부 상단/하단 선 — 채우기 없음.
            val ou = outerUp[i]
            val od = outerDown[i]
            if (!ou.isNaN()) {
                val ouY = coordY.toPixel(ou)
                canvas.strokeLine(lClamped, ouY, rClamped, ouY, innerUpPaint)
            }
            if (!od.isNaN()) {
                val odY = coordY.toPixel(od)
                canvas.strokeLine(lClamped, odY, rClamped, odY, innerDownPaint)
            }

            // 세로 연결 세그먼트 — 연속된 인덱스의 인접에 필요합니다 (i+1 존재).
            if (!isLast) {
                val niv1 = innerUp[i + 1]
                val niv2 = innerDown[i + 1]

                // Connectors use the unclamped rPx and are drawn only when that edge is on screen.
                // They are skipped when both pixel heights are equal.
                if (!uv.isNaN() && !niv1.isNaN() && rPx in 0f..right) {
                    val curY = coordY.toPixel(uv)
                    val nyUp = coordY.toPixel(niv1)
                    if (curY != nyUp) {
                        canvas.strokeLine(rPx, curY, rPx, nyUp, boundaryPaint)
                    }
                }
                if (!dv.isNaN() && !niv2.isNaN() && rPx in 0f..right) {
                    val curY = coordY.toPixel(dv)
                    val nyDown = coordY.toPixel(niv2)
                    if (curY != nyDown) {
                        canvas.strokeLine(rPx, curY, rPx, nyDown, boundaryPaint)
                    }
                }
                // Outer line 세로 연결.
                val nov = outerUp[i + 1]
                val olv = outerDown[i + 1]
                if (!ou.isNaN() && !nov.isNaN() && rPx in 0f..right) {
                    val curY = coordY.toPixel(ou)
                    val nyUp = coordY.toPixel(nov)
                    if (curY != nyUp) {
                        canvas.strokeLine(rPx, curY, rPx, nyUp, innerUpPaint)
                    }
                }
                if (!od.isNaN() && !olv.isNaN() && rPx in 0f..right) {
                    val curY = coordY.toPixel(od)
                    val nyDown = coordY.toPixel(olv)
                    if (curY != nyDown) {
                        canvas.strokeLine(rPx, curY, rPx, nyDown, innerDownPaint)
                    }
                }
            }
        }
    }

    companion object {
    }
}
