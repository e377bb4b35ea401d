package com.callevik.course.impl.presentation.screens.guidebook.kit.richtext

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextConfig
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.utils.TextLayoutResultExtKt

import unnamed.JsonConfigurator

/**
 * Span style that adds no text of its own and draws a line beneath each text box of its range.
 */
object SpellCheck : RichSpanStyle {
    @JvmField
    val spanStyle = JsonConfigurator(0)

    override fun a(
        builder: AnnotatedString.Builder,
        state: RichTextState
    ): AnnotatedString.Builder {
        // Leaves the annotated text untouched; this style's only effect is what d() draws.
        return builder
    }

    override fun b(): Function1<*, *> = spanStyle

    override fun c(): Boolean = false

    override fun d(
        drawScope: DrawScope,
        textLayoutResult: TextLayoutResult,
        range: Long,
        richTextConfig: RichTextConfig,
        yOffset: Float,
        xOffset: Float
    ) {
        val path: AndroidPath = AndroidPath_androidKt.a()
        val lineColor = Color.e
        // the range is packed as start in the high and end in the low 32 bits
        val rects =
            TextLayoutResultExtKt.a(textLayoutResult, (range shr 32).toInt(), (range and 0xffffffffL).toInt())
        // Every box returned for the range gets its own segment, so a range spanning several lines
        // is underlined on each.
        for (i in 0 until rects.size) {
            val rect: Rect = rects[i]
            val left = rect.a
            val right = rect.c
            // The offsets move layout coordinates into the drawing coordinates of the scope.
            val y = rect.d + yOffset
            path.j(left + xOffset, y)
            path.s(right + xOffset, y)
            DrawScope.E0(drawScope, path, lineColor, 0.0f, Stroke(drawScope.z1(2.0f), 0.0f, 0, 0, null, 30), 52)
        }
    }
}
