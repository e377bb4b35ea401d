/*
 * Draws a blurred rectangle in the given color behind the content so the blur spreads past its
 * edges as a shadow.
 */
@file:JvmName("ContourShadow_androidKt")

package com.callevik.chart.impl.presentation.screens.chart

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

internal fun Modifier.contourShadow(
    color: Color,
    blurEven: Float
): Modifier = this.drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        // Blurred fill behind the content forms the shadow around its contour.
        paint.asFrameworkPaint().apply {
            this.color = color.toArgb()
            // With NORMAL, the blur of radius blurEven extends both inside and outside the
            // rectangle's edge.
            maskFilter = BlurMaskFilter(blurEven, BlurMaskFilter.Blur.NORMAL)
        }
        // The rectangle fills the whole draw size, so the shadow follows the layout bounds.
        canvas.drawRect(0f, 0f, size.width, size.height, paint)
    }
}
