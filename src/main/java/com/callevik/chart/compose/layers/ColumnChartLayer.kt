package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import kotlin.math.max
import kotlin.math.min

/**
 * 세로 막대 차트 렌더링 레이어.
 *
 * 데이터의 각 요소는 X 인덱스를 가지며,
 * 0 기준선에서 해당 값까지의 직사각형으로 렌더링됩니다.
 *
 * 색상이 지정되지 않은 요소는 0xFF3B8EFF 로 그립니다.
 */
class ColumnChartLayer : ChartRenderLayer {

    var values: DoubleArray = DoubleArray(0)
    /** 요소 단위 색상 배열 (사용자 지정 오버라이드). */
    var colors: IntArray = IntArray(0)
    var xIndices: IntArray = IntArray(0)
    var referenceSize: Double = 80.0

    private val fillPaint = FillPaint(0)


    fun draw(
        canvas: ComposeChartCanvas,
        coordX: LinearCoordinateCalculator,
        coordY: LinearCoordinateCalculator,
        rect: ClipRect,
    ) {
        if (values.isEmpty() || xIndices.isEmpty()) return

        // The column fills a fraction of the index spacing. barWidth is half of that, since the
        // column spans x ± barWidth.
        val barScale = ChartScaling.lerpWidth(referenceSize, 0.97f, 0.6f)
        val index0X = coordX.toPixel(0.0)
        val barPixelWidth = coordX.toPixel(1.0) - index0X
        val barWidth = barPixelWidth * barScale / 2f
        val zeroY = coordY.toPixel(0.0)

        // 화면 가시 범위 판정으로 불필요한 바 스킵.
        val indexMin = coordX.toValue(0f).toInt() - 1
        val indexMax = coordX.toValue(rect.right).toInt() + 1
        // 이진 탐색: 가시 범위에 해당하는 xIndices 구간.
        var vs = 0
        var ve = xIndices.size
        // Requires xIndices in ascending order. w1 is the first position >= indexMin and w2 is the
        // first position > indexMax. values and colors are read at these same positions.
        while (vs < ve) { val mid = (vs + ve) ushr 1; if (xIndices[mid] < indexMin) vs = mid + 1 else ve = mid }
        val w1 = vs
        vs = 0
        ve = xIndices.size
        while (vs < ve) { val mid = (vs + ve) ushr 1; if (xIndices[mid] <= indexMax) vs = mid + 1 else ve = mid }
        val w2 = vs

        for (i in w1 until w2) {
            val value = values[i]
            // Zero-height and missing values draw nothing.
            if (value.isNaN() || value == 0.0) continue

            val x = coordX.toPixel(xIndices[i].toDouble())
            val valY = coordY.toPixel(value)

            // colors may be shorter than values. Positions without a color use the default.
            val color = if (i < colors.size) colors[i] else 0xFF3B8EFF.toInt()
            val top = min(valY, zeroY)
            val bottom = max(valY, zeroY)

            fillPaint.colorArgb = color
            canvas.fillRect(x - barWidth, top, x + barWidth, bottom, fillPaint)
        }
    }

    companion object {
    }
}
