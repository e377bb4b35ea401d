/*
 * Holds the drawable area used to clip lines, as a rectangle anchored at the origin whose right
 * and bottom edges are the only values that vary; equals and hashCode compare and mix all four
 * edges in the same order.
 */
package com.callevik.chart.core

/**
 * CPU 渲染线段裁剪矩形。
 *
 * 约定：
 * - 原点固定为 (0, 0)；
 * - `right` / `bottom` 为可绘制区域的宽高。
 */
class ClipRect(val right: Float, val bottom: Float) {
    val top = 0f
    val left = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipRect) return false
        // Float.compareTo counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return left.compareTo(other.left) == 0 && top.compareTo(other.top) == 0 &&
            right.compareTo(other.right) == 0 && bottom.compareTo(other.bottom) == 0
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String = "ClipRect(left=$left, top=$top, right=$right, bottom=$bottom)"
}
