/*
 * Builds a ticket-like outline from a rectangle with 24 dp rounded corners, minus two circles
 * centred on its left and right edges. The circles cut semicircular notches at a chosen height.
 */
package com.callevik.profile.impl.presentation.subscription

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class TicketShape(private val radiusDp: Float, private val heightFraction: Float) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val notchRadius = with(density) { radiusDp.dp.toPx() }
        val cornerRadius = with(density) { 24.dp.toPx() }
        val width = size.width
        val height = size.height
        // heightFraction places the notches as a share of the height; with a height of 200 px and
        // 0.4, both circles are centred at y = 80.
        val cutY = height * heightFraction
        val notches = Path().apply {
            // Because each circle is centred on an edge, half of it lies outside the body, so only
            // a semicircle is cut away.
            addOval(Rect(center = Offset(0f, cutY), radius = notchRadius))
            addOval(Rect(center = Offset(width, cutY), radius = notchRadius))
        }
        val body = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f, top = 0f, right = width, bottom = height,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            )
        }
        val outline = body.apply {
            // This replaces body with body minus the notches, so the path returned is the body
            // object itself.
            op(this, notches, PathOperation.Difference)
        }
        return Outline.Generic(outline)
    }
}
