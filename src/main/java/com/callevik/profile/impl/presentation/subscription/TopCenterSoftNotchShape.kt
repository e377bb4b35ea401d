/*
 * Draws a rectangle outline whose top edge dips at the centre into a smooth notch made of two
 * cubic curves, while quadratic curves round the four corners.
 */
package com.callevik.profile.impl.presentation.subscription

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TopCenterSoftNotchShape : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        // All three sizes are 0 dp here, so each curve collapses to a point and the outline equals
        // the plain bounds rectangle.
        val cornerRadiusPx = with(density) { 0.dp.toPx() }
        // The value is halved because the notch spans this distance on each side of centerX.
        val notchHalfWidthPx = with(density) { 0.dp.toPx() } / 2f
        val depthPx = with(density) { 0.dp.toPx() }
        val width = size.width
        val height = size.height
        val centerX = width / 2f

        val path = Path().apply {
            moveTo(cornerRadiusPx, 0f)
            lineTo(centerX - notchHalfWidthPx, 0f)

            // Control points at 0.7 and 0.6 of the half width keep the curve flat where it leaves
            // the top edge and flat again at centerX, where it reaches depthPx.
            cubicTo(
                centerX - notchHalfWidthPx * 0.7f, 0f,
                centerX - notchHalfWidthPx * 0.6f, depthPx,
                centerX, depthPx
            )
            cubicTo(
                centerX + notchHalfWidthPx * 0.6f, depthPx,
                centerX + notchHalfWidthPx * 0.7f, 0f,
                centerX + notchHalfWidthPx, 0f
            )

            lineTo(width - cornerRadiusPx, 0f)
            // Each quadratic uses the corner of the bounds as its control point, which rounds that
            // corner over cornerRadiusPx.
            quadraticBezierTo(width, 0f, width, cornerRadiusPx)
            lineTo(width, height - cornerRadiusPx)
            quadraticBezierTo(width, height, width - cornerRadiusPx, height)
            lineTo(cornerRadiusPx, height)
            quadraticBezierTo(0f, height, 0f, height - cornerRadiusPx)
            lineTo(0f, cornerRadiusPx)
            quadraticBezierTo(0f, 0f, cornerRadiusPx, 0f)

            close()
        }

        return Outline.Generic(path)
    }
}
