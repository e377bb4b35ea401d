/*
 * A rounded-rectangle outline with a smooth dip cut into the middle of its top edge. The 30 dp
 * corners, the 40 dp dip depth and notchRadius are converted to px with the given density on each
 * call.
 */
package com.callevik.design.uikit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TopCenterSoftNotchShape(private val notchRadius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radiusPx = with(density) { 30.dp.toPx() }
        // notchRadius acts as the full notch width in dp. For 80 at density 1, the notch spans
        // from centerX - 40 to centerX + 40 px.
        val halfNotch = with(density) { notchRadius.dp.toPx() } / 2f
        val controlDepth = with(density) { 40.dp.toPx() }

        val width = size.width
        val height = size.height
        val centerX = width / 2f

        val path = Path().apply {
            moveTo(radiusPx, 0f)

            lineTo(centerX - halfNotch, 0f)

            // Each half leaves the edge and meets the bottom with horizontal tangents, so the
            // lowest point lies at centerX, 40 dp down.
            cubicTo(
                centerX - halfNotch * 0.7f, 0f,
                centerX - halfNotch * 0.6f, controlDepth,
                centerX, controlDepth
            )
            cubicTo(
                centerX + halfNotch * 0.6f, controlDepth,
                centerX + halfNotch * 0.7f, 0f,
                centerX + halfNotch, 0f
            )

            lineTo(width - radiusPx, 0f)
            quadraticBezierTo(width, 0f, width, radiusPx)
            lineTo(width, height - radiusPx)
            quadraticBezierTo(width, height, width - radiusPx, height)
            lineTo(radiusPx, height)
            quadraticBezierTo(0f, height, 0f, height - radiusPx)
            lineTo(0f, radiusPx)
            quadraticBezierTo(0f, 0f, radiusPx, 0f)
            close()
        }

        return Outline.Generic(path)
    }
}
