package com.callevik.design.uikit

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Drawn behind the node's content, so the shadow sits under whatever the node draws itself.
 * borderRadius, blurRadius, offsets and spread are in dp and scaled by the current density.
 */
fun Modifier.drawShadow(
    color: Color,
    borderRadius: Float = 12f,
    blurRadius: Float = 0f,
    offsetY: Float = 3f,
    offsetX: Float = 0f,
    spread: Float = 0f,
    shape: Shape? = null
) = drawWithCache {
    // The body of unnamed/ShadowDrawLambda.java (with DrawRoundRectLambda.java), which Java cannot
    // express against Compose's value classes. One paint per cache build.
    val paint = Paint()
    val androidPaint = paint.asFrameworkPaint()
    androidPaint.color = Color.Transparent.toArgb()
    // Example: radius 4 at density 2.5 gives a 10-pixel shadow radius.
    androidPaint.setShadowLayer(density * blurRadius, density * offsetX, density * offsetY, color.toArgb())
    if (shape != null) {
        // With a shape the shadow follows its outline.
        val path = when (val outline = shape.createOutline(size, layoutDirection, this)) {
            is Outline.Generic -> outline.path
            is Outline.Rounded -> Path().apply { addRoundRect(outline.roundRect) }
            is Outline.Rectangle -> Path().apply { addRect(outline.rect) }
        }
        onDrawBehind { drawIntoCanvas { it.drawPath(path, paint) } }
    } else {
        // Without one it is a rounded rectangle grown past every edge by spread.
        val grow = density * spread
        val cornerRadius = density * borderRadius
        val right = size.width + grow
        val bottom = size.height + grow
        onDrawBehind {
            drawIntoCanvas { it.drawRoundRect(-grow, -grow, right, bottom, cornerRadius, cornerRadius, paint) }
        }
    }
}

/**
 * The same shadow with its sizes given in Dp.
 */
fun Modifier.drawShadow(
    color: Color,
    borderRadius: Dp = 12.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 3.dp,
    offsetX: Dp = 0.dp,
    shape: Shape? = null,
    spread: Dp = 0.dp
) = drawShadow(color, borderRadius.value, blurRadius.value, offsetY.value, offsetX.value, spread.value, shape)

/**
 * Starts a new Modifier rather than extending a chain, so callers join it with then.
 * Draws the content, then an inner shadow of color inside shape: blurred by radius dp and shifted
 * down by width dp.
 */
fun drawBorder(
    width: Float,
    radius: Float,
    color: Color,
    shape: Shape
) = Modifier.drawWithContent {
    // The body of unnamed/PatternDrawer.java, kind 2.
    // Content is drawn first, so the shadow is painted over it.
    drawContent()
    val outline = shape.createOutline(size, layoutDirection, this)
    val bounds = Rect(Offset.Zero, size)
    drawIntoCanvas { canvas ->
        val shadowPaint = Paint().apply { this.color = color }
        val erasePaint = Paint().apply { this.color = Color.Black }
        val asFrameworkPaint = erasePaint.asFrameworkPaint()
        // DST_OUT removes whatever the paint covers, so this paint erases instead of drawing.
        asFrameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val blurRadius = radius.dp.toPx()
        // A blur mask filter needs a radius above 0. Without the filter the erase has a hard edge.
        if (blurRadius > 0f) {
            asFrameworkPaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
        // Order matters: shadow fill first, then the shifted erase, then restore.
        canvas.saveLayer(bounds, Paint())
        canvas.drawOutline(outline, shadowPaint)
        // The shift is zero on the first axis and width, in px, on the second.
        canvas.translate(0.dp.toPx(), width.dp.toPx())
        canvas.drawOutline(outline, erasePaint)
        canvas.restore()
    }
}
