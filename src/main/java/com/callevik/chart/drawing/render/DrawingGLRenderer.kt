/*
 * Contract for drawing renderers: drawArrow paints a drawing's shape at the given zoom scale
 * within clipRect, and drawHandles paints its control points. The default drawHandles draws
 * nothing, and its handleIndex of -1 matches no point, so implementations draw every handle unless
 * an index is given.
 */
package com.callevik.chart.drawing.render

import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ClipRect
import com.callevik.chart.drawing.model.ChartDrawing

interface DrawingGLRenderer {
    /**
     * 绘制元素。
     */
    fun drawArrow(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        isSelected: Boolean,
        clipRect: ClipRect,
        scale: Float
    )

    /**
     *  绘制控制点
     *  @param handleIndex 不需要绘制的手柄的索引。
     *  */
    fun drawHandles(
        canvas: ChartCanvas,
        xCalculator: ChartCoordinateCalculator,
        yCalculator: ChartCoordinateCalculator,
        drawing: ChartDrawing,
        clipRect: ClipRect,
        handleIndex: Int = -1,
    ) {
    }
}
