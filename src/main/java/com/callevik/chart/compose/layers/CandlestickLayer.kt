package com.callevik.chart.compose.layers

import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * 캔들 스틱 렌더링 레이어.
 * 상승, 하락 캔들을 각각의 색상으로 렌더링합니다.
 *
 * 가시 영역 + 2개의 패딩 바만 렌더링하여 스크롤 시 성능을 보장합니다.
 *
 * @property upFillColorArgb 상승 캔들 채우기 색상
 * @property upStrokeColorArgb 상승 캔들 테두리 색상
 * @property downFillColorArgb 하락 캔들 채우기 색상
 * @property downStrokeColorArgb 하락 캔들 테두리 색상
 */
class CandlestickLayer(
    val upFillColorArgb: Int,
    val upStrokeColorArgb: Int,
    val downFillColorArgb: Int,
    val downStrokeColorArgb: Int,
) : ChartRenderLayer {

    /** 렌더링할 가격 바 데이터. */
    var bars: List<PriceBar> = emptyList()
    /** 기준 캔버스 크기 (candleWidth 계산에 사용). */
    var referenceSize: Double = 80.0
    /** 동적 너비 배율. */
    var widthScale: Float = 1f
    var startIndex: Int = 0
    var maxVisibleCount: Int = Int.MAX_VALUE

    private val wickPaint = StrokePaint(0, 1.0f, true)
    private val bodyStrokePaint = StrokePaint(0, 1.0f, true)
    private val bodyFillPaint = FillPaint(0)


    fun draw(
        canvas: ComposeChartCanvas,
        coordX: LinearCoordinateCalculator,
        coordY: LinearCoordinateCalculator,
        rect: ClipRect,
    ) {
        val d = bars
        if (d.isEmpty()) return

        // 선 두께: 기준 크기와 배율로 계산.
        val scaleRef = ChartScaling.lerpWidthCurved(referenceSize, ChartScaling.strokeMax, ChartScaling.strokeMin, ChartScaling.curve)
        val effectiveStrokeWidth = scaleRef * widthScale
        // Below 1.5 px, the stroke keeps its fractional width with a floor of 0.5. From 1.5 px up,
        // it is rounded to whole pixels, e.g. 0.3 gives 0.5, 1.2 stays 1.2, and 2.6 gives 3.
        val minWidth = if (effectiveStrokeWidth < 1.5f) { if (effectiveStrokeWidth < 0.5f) 0.5f else effectiveStrokeWidth } else round(effectiveStrokeWidth)

        // 동적 바 너비: 기준 크기에서 줌에 따라 자동 확장/축소.
        val index0X = coordX.toPixel(0.0)
        // The pixel distance of one index unit.
        val barPixelWidth = coordX.toPixel(1.0) - index0X
        val barWidth = ChartScaling.computeWidth(referenceSize, barPixelWidth, widthScale)
        // candleWidth is a half-width. The body spans centerX ± candleWidth, so the full body
        // width is candleWidth * 2.
        val candleWidth = barWidth
        // 바 폭이 0.5픽셀 미만이면 심지만 그림 (바디 생략).
        val wickOnly = candleWidth * 2f < 0.5f
        // Limits the wick to a quarter of the full body width, e.g. candleWidth 2 gives a body of
        // 4 and a wick of at most 1.
        val wickStrokeWidth = if (minWidth > candleWidth * 2f * 0.25f) candleWidth * 2f * 0.25f else minWidth
        val finalWick = if (wickStrokeWidth < 0.5f) 0.5f else wickStrokeWidth

        // 패딩 포함 가시 범위: 스크롤 시 잘림 방지
        val vs = max(0, startIndex - 2)
        val ve = min(d.size, maxVisibleCount + 2)

        for (i in vs until ve) {
            val bar = d[i]
            // Stub bars take a slot on the X axis but are not drawn.
            if (bar.isStub) continue

            val centerX = coordX.toPixel(i.toDouble())
            val r = centerX + candleWidth
            val l = centerX - candleWidth
            // 좌표 화면 밖 스킵.
            if (r < 0f || l > rect.right) continue

            val openY = coordY.toPixel(bar.open)
            val closeY = coordY.toPixel(bar.close)
            val highY = coordY.toPixel(bar.high)
            val lowY = coordY.toPixel(bar.low)
            // A bar with close equal to open counts as rising.
            val bullish = bar.close >= bar.open

            val tc = if (bullish) upStrokeColorArgb else downStrokeColorArgb
            val fc = if (bullish) upFillColorArgb else downFillColorArgb

            if (wickOnly) {
                // 너무 좁으면 심지만 그림.
                wickPaint.colorArgb = tc
                // In wick-only mode the width is always 1, regardless of minWidth.
                wickPaint.thickness = 1f
                canvas.strokeLine(centerX, highY, centerX, lowY, wickPaint)
                continue
            }

            val bt = kotlin.math.floor(minOf(openY, closeY))
            // The body is snapped outward to whole pixels and is at least 1 px tall, e.g. openY =
            // closeY = 100.0 gives bt 100 and bb 101.
            val bb = maxOf(openY, closeY).let { if (it <= bt) bt + 1f else it }.let { kotlin.math.ceil(it) }
            val bl = kotlin.math.floor(l)
            val br = kotlin.math.ceil(r)

            // Rising candles use the width-limited wick. Falling candles use minWidth.
            val dw = if (bullish) finalWick else minWidth
            // Centers the wick on a pixel column so a thin line stays sharp.
            val cx = kotlin.math.floor(centerX) + 0.5f

            wickPaint.colorArgb = tc
            wickPaint.thickness = dw
            canvas.strokeLine(cx, highY, cx, lowY, wickPaint)

            bodyFillPaint.colorArgb = fc
            canvas.fillRect(bl, bt, br, bb, bodyFillPaint)
            bodyStrokePaint.colorArgb = tc
            bodyStrokePaint.thickness = dw
            canvas.strokeRect(bl, bt, br, bb, bodyStrokePaint)
        }
    }

    companion object {
    }
}
