/*
 * Fills its modifier's area with a background colour and parallel stripes of equal width and
 * spacing, tilted by a given angle. The drawing lambda is memoised on its four style parameters
 * and handed straight to Canvas.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate

import kotlin.math.hypot

@Composable
internal fun stripedSegment(
    modifier: Modifier = Modifier,
    bgColor: Color = Color.Transparent,
    stripeColor: Color = Color(0xFFF2F2F2),
    stripeAngleDegrees: Float = 12f,
    stripeWidthPx: Float = 8f
) {
    // The drawing lambda is rebuilt only when the colours, angle or stripe width change.
    val pattern: DrawScope.() -> Unit = remember(bgColor, stripeColor, stripeAngleDegrees, stripeWidthPx) {
        {
            // Background first, then evenly spaced stripes rotated by the given angle
            drawRect(color = bgColor)
            // A zero or negative width would stop the loop below from ever reaching its end, so
            // stripes are skipped.
            if (stripeWidthPx > 0f) {
                clipRect {
                    rotate(degrees = stripeAngleDegrees) {
                        // Stripes span the canvas diagonal on each side of the centre, so after
                        // rotation they still cover every corner; clipRect cuts off the overflow.
                        val diagonal = hypot(size.width, size.height)
                        var x = -diagonal
                        while (x < diagonal) {
                            drawRect(
                                color = stripeColor,
                                topLeft = Offset(center.x + x, center.y - diagonal),
                                size = Size(stripeWidthPx, diagonal * 2f)
                            )
                            // Stepping by twice the width leaves a gap equal to one stripe: 8 px
                            // stripes start 16 px apart.
                            x += stripeWidthPx * 2f
                        }
                    }
                }
            }
        }
    }

    Canvas(modifier = modifier, onDraw = pattern)
}
