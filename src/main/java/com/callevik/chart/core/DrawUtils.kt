/*
 * Clips line segments to a ClipRect and draws dashed lines one dash at a time. drawDashedLine cuts
 * the segment into dash-length pieces along its unit direction, passes each piece through clipLine
 * and strokes only the surviving parts.
 */
package com.callevik.chart.core

import kotlin.math.ceil
import kotlin.math.hypot

// ─── 绘图辅助工具 ──────────────────

object DrawUtils {

    /** Liang-Barsky 线段裁剪结果 */
    data class ClippedLine(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

    /**
     * Liang-Barsky 线段-矩形裁剪。
     * 线段完全位于矩形外时返回 null。
     */
    fun clipLine(x0: Float, y0: Float, x1: Float, y1: Float, clip: ClipRect): ClippedLine? {
        /**
         * t0 and t1 are the entry and exit fractions along the segment and start at the whole
         * segment [0, 1].
         */
        var t0 = 0f; var t1 = 1f
        val dx = x1 - x0; val dy = y1 - y0

        // 单条边界测试：收紧进入参数 t0 / 离开参数 t1，线段完全在边界外时返回 false
        fun clipTest(p: Float, q: Float): Boolean {
            // The segment runs parallel to this edge, so it is rejected only when its start lies
            // outside it (q < 0).
            if (p == 0f) return if (q < 0f) false else true
            val t = q / p
            if (p < 0f) {
                if (t > t1) return false
                if (t > t0) t0 = t
            } else {
                if (t < t0) return false
                if (t < t1) t1 = t
            }
            return true
        }

        /**
         * The four tests are for x >= 0, x <= right, y >= 0 and y <= bottom. For (-10,5) to (10,5)
         * with right 20, the first test gives t = 0.5 and raises t0, so the result is (0,5) to
         * (10,5).
         */
        if (!clipTest(-dx, x0 - 0f)) return null
        if (!clipTest(dx, clip.right - x0)) return null
        if (!clipTest(-dy, y0 - 0f)) return null
        if (!clipTest(dy, clip.bottom - y0)) return null
        if (t1 < t0) return null
        return ClippedLine(
            x0 + t0 * dx, y0 + t0 * dy,
            x0 + t1 * dx, y0 + t1 * dy
        )
    }

    /** 虚线绘制（逐线段裁剪后分别绘制） */
    fun drawDashedLine(
        canvas: ChartCanvas,
        x0: Float, y0: Float, x1: Float, y1: Float,
        paint: StrokePaint, clip: ClipRect,
        dash: Float, gap: Float
    ) {
        val dx = x1 - x0; val dy = y1 - y0
        val len = hypot(dx, dy)
        // A zero-length line has no direction to divide by, so nothing is drawn.
        if (len <= 0f) return
        val period = dash + gap
        // Rounds up so that a partial final period still gets a dash. With length 25, dash 6 and
        // gap 4, this gives 3 dashes: 0–6, 10–16 and 20–25.
        val segments = ceil(len / period).toInt()
        val ux = dx / len; val uy = dy / len

        for (i in 0 until segments) {
            val t0 = i * period
            // The last dash is clamped so it ends at the line's end point.
            val t1 = minOf(t0 + dash, len)
            val sx0 = x0 + ux * t0
            val sy0 = y0 + uy * t0
            val sx1 = x0 + ux * t1
            val sy1 = y0 + uy * t1
            val clipped = clipLine(sx0, sy0, sx1, sy1, clip)
            if (clipped != null) {
                canvas.strokeLine(clipped.x1, clipped.y1, clipped.x2, clipped.y2, paint)
            }
        }
    }
}
