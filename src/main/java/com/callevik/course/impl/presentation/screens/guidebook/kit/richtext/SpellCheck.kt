package com.callevik.course.impl.presentation.screens.guidebook.kit.richtext

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextConfig
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.utils.getBoundingBoxes

/**
 * Span style that adds no text of its own and draws a line beneath each text box of its range.
 */
object SpellCheck : RichSpanStyle {
    override val spanStyle: (RichTextConfig) -> SpanStyle = { SpanStyle() }

    override fun AnnotatedString.Builder.appendCustomContent(
        richTextState: RichTextState
    ): AnnotatedString.Builder {
        // Leaves the annotated text untouched; this style's only effect is what drawCustomStyle()
        // draws.
        return this
    }

    override val acceptNewTextInTheEdges: Boolean = false

    override fun DrawScope.drawCustomStyle(
        layoutResult: TextLayoutResult,
        textRange: TextRange,
        richTextConfig: RichTextConfig,
        topPadding: Float,
        startPadding: Float,
    ) {
        val path = Path()
        val lineColor = Color.Red
        val yOffset = topPadding
        val xOffset = startPadding
        val rects = layoutResult.getBoundingBoxes(textRange.start, textRange.end)
        // Every box returned for the range gets its own segment, so a range spanning several lines
        // is underlined on each.
        for (i in 0 until rects.size) {
            val rect: Rect = rects[i]
            val left = rect.left
            val right = rect.right
            // The offsets move layout coordinates into the drawing coordinates of the scope.
            val y = rect.bottom + yOffset
            path.moveTo(left + xOffset, y)
            path.lineTo(right + xOffset, y)
            drawPath(path, lineColor, style = Stroke(2.0f.dp.toPx()))
        }
    }
}
