/*
 * Drawing operations that charts render through, taking two corner points as x and y pairs plus
 * separate stroke, fill and text paints. clipAndRun runs a block under a clip rectangle.
 */
package com.callevik.chart.core

interface ChartCanvas {
    fun strokeLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: StrokePaint)

    fun strokeRect(x1: Float, y1: Float, x2: Float, y2: Float, paint: StrokePaint)

    fun fillRect(x1: Float, y1: Float, x2: Float, y2: Float, paint: FillPaint)

    fun fillRoundRect(x1: Float, y1: Float, x2: Float, y2: Float, radius: Float, paint: FillPaint)

    fun fillOval(x1: Float, y1: Float, x2: Float, y2: Float, paint: FillPaint)

    /**
     * points holds x,y pairs; QubeLayer passes 8 floats with count 4.
     */
    fun fillPolygon(points: FloatArray, count: Int, paint: FillPaint)

    fun drawText(text: String, x: Float, y: Float, paint: TextPaint)

    fun measureText(text: String, paint: TextPaint): TextMetrics

    fun clipAndRun(x1: Float, y1: Float, x2: Float, y2: Float, block: () -> Unit)
}
