/*
 * Builds a generic outline: a rectangle with quadratic corners whose top edge dips into a soft
 * notch at its horizontal centre. The path starts at the top-left, runs along the top edge and
 * through the notch with two mirrored cubic curves, then goes around the right, bottom and left
 * edges and closes.
 */
package com.callevik.auth.impl.presentation.screens.util

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

public class TopCenterSoftNotchShape : Shape {
    @Suppress("MagicNumber")
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        // Inside with(density), dp values convert to pixels for the current screen density.
        with(density) {
            val radius = 0.dp.toPx()
            // The notch spans centerX ± notchRadius on the top edge.
            val notchRadius = 0.dp.toPx().div(2f)
            val notchCurveDepth = 0.dp.toPx()

            val limit = size.width
            val bottom = size.height
            val centerX = limit / 2f

            path.moveTo(radius, 0f)

            path.lineTo(centerX - notchRadius, 0f)
            // Descends from the left notch edge to the notch bottom at centerX; for example,
            // centerX 100 and notchRadius 10 put the control x-values at 93 and 94.
            path.cubicTo(
                centerX - notchRadius * 0.7f,
                0f,
                centerX - notchRadius * 0.6f,
                notchCurveDepth,
                centerX,
                notchCurveDepth,
            )
            // Mirrors the first curve, rising back to the top edge at centerX + notchRadius.
            path.cubicTo(
                centerX + notchRadius * 0.6f,
                notchCurveDepth,
                centerX + notchRadius * 0.7f,
                0f,
                centerX + notchRadius,
                0f,
            )

            path.lineTo(limit - radius, 0f)
            // Each corner uses the corner point itself as the control point, so it bends by radius
            // along both edges.
            path.quadraticBezierTo(limit, 0f, limit, radius)

            path.lineTo(limit, bottom - radius)
            path.quadraticBezierTo(limit, bottom, limit - radius, bottom)

            path.lineTo(radius, bottom)
            path.quadraticBezierTo(0f, bottom, 0f, bottom - radius)

            path.lineTo(0f, radius)
            path.quadraticBezierTo(0f, 0f, radius, 0f)

            path.close()
        }
        return Outline.Generic(path)
    }
}
