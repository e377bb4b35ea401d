/*
 * Draws horizontal lines at a single screen y for lists of X-index ranges, converting each range's
 * ends to pixels and clipping them to the visible width. The caller passes drawSegments the list,
 * y, color and width.
 */
package com.callevik.chart.compose.layers

import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.core.ChartRenderLayer
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.StrokePaint

/**
 * 전역 극값 라인 레이어.
 * 극값 세그먼트를 수평선으로 렌더링합니다.
 */
class GlobalExtremumLayer : ChartRenderLayer {

    var segments: List<GlobalExtremumSegment> = emptyList()
    var secondarySegments: List<GlobalExtremumSegment> = emptyList()
    var threshold: Float = 0f
    var lineWidth: Float = 1f

    private val linePaint = StrokePaint(0, 1.0f, true)


    fun drawSegments(
        canvas: ComposeChartCanvas,
        segments: List<GlobalExtremumSegment>,
        y: Float,
        coordX: LinearCoordinateCalculator,
        rect: ClipRect,
        lineColor: Int,
        lineWidth: Float,
    ) {
        // 화면 밖 y 좌표 즉시 스킵 (위쪽 밖 또는 아래쪽 밖).
        if (y < 0f || y > rect.bottom) return
        // The single paint is reconfigured on each call, so its color and width come from the
        // latest call.
        linePaint.colorArgb = lineColor
        linePaint.thickness = lineWidth
        for (segment in segments) {
            var sx = coordX.toPixel(segment.startIndex)
            val ex = coordX.toPixel(segment.endIndex)

            // 가시 범위로 클리핑
            sx = if (sx < 0f) 0f else sx
            val clipRight = rect.right
            val right = if (ex > clipRight) clipRight else ex
            // This skips segments lying wholly left of the screen or right of the clip, as well as
            // zero-length or reversed ranges.
            if (sx >= right) continue

            canvas.strokeLine(sx, y, right, y, linePaint)
        }
    }

    companion object {
    }
}
