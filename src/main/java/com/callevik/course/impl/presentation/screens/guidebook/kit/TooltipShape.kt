/*
 * Builds a rounded-rectangle outline with a triangular arrow rising from its top edge. The body
 * starts arrowHeight pixels down, and the arrow tip touches y = 0 at the clamped arrowX. The path
 * is traced clockwise from the top-left corner. All values are pixels.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TooltipShape(
    private val arrowX: Float,
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val cornerRadius: Float
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = cornerRadius
        val aw = arrowWidth / 2f
        val bodyTop = arrowHeight

        // Clamp so arrow stays within rounded corners
        val minX = r + aw
        val maxX = size.width - r - aw
        // The arrow base must stay clear of both top corners. With r = 42 and aw = 21, cx is
        // limited to 63..(width − 63), so an arrowX of 20 becomes 63. The width must be at least
        // 2·(r + aw), or coerceIn throws.
        val cx = arrowX.coerceIn(minX, maxX)

        val path = Path().apply {
            moveTo(r, bodyTop)
            // Arrow pointing up → toward the word
            lineTo(cx - aw, bodyTop)
            lineTo(cx, 0f)
            lineTo(cx + aw, bodyTop)
            lineTo(size.width - r, bodyTop)

            // Each corner arc sits in a 2r square. The arc starts at 270° (the top) and sweeps 90°
            // clockwise toward the right side. The top corners are offset down by bodyTop.
            arcTo(Rect(size.width - r * 2, bodyTop, size.width, bodyTop + r * 2), 270f, 90f, false)
            lineTo(size.width, size.height - r)
            arcTo(Rect(size.width - r * 2, size.height - r * 2, size.width, size.height), 0f, 90f, false)
            lineTo(r, size.height)
            arcTo(Rect(0f, size.height - r * 2, r * 2, size.height), 90f, 90f, false)
            lineTo(0f, bodyTop + r)
            arcTo(Rect(0f, bodyTop, r * 2, bodyTop + r * 2), 180f, 90f, false)
            close()
        }
        // A Generic outline keeps the arrow's non-rectangular path for clipping, borders and
        // shadows.
        return Outline.Generic(path)
    }
}
