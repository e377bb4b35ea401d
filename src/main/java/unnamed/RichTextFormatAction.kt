package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.richeditor.model.RichTextState
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.SpellCheck
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.fontSizes
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.fontWeights

/**
 * Rich text toolbar action, selected by [formatType].
 */
class RichTextFormatAction(
    val richTextState: RichTextState,
    val formatType: Int,
) : () -> Unit {
    override fun invoke() {
        // Every value outside 0 to 15, including negatives, falls through to the text color toggle
        // in the else branch.
        when (formatType) {
            0 -> {
                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Center))
            }

            1 -> {
                richTextState.toggleUnorderedList()
            }

            2 -> {
                richTextState.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold))
            }

            3 -> {
                val fontSize = richTextState.currentSpanStyle.fontSize
                // An unset or unlisted size gives -1, which selects the last entry. fontSizes must
                // not be empty, or last() throws NoSuchElementException. With four entries, index
                // 2 steps to 1, and index 0 goes to index 3.
                val index = fontSizes.indexOfFirst { it == fontSize }
                // Step to the previous size, wrapping around to the last one
                val newFontSize = if (index != -1 && index != 0) fontSizes[index - 1] else fontSizes.last()
                richTextState.addSpanStyle(SpanStyle(fontSize = newFontSize))
            }

            4 -> {
                richTextState.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic))
            }

            5 -> {
                richTextState.addRichSpan(SpellCheck)
            }

            6 -> {
                richTextState.toggleSpanStyle(SpanStyle(background = Color.Yellow))
            }

            7 -> {
                richTextState.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline))
            }

            8 -> {
                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Left))
            }

            9 -> {
                // A null weight is looked up as FontWeight.Normal, so unstyled text steps from that
                // entry rather than from the end of the list.
                val fontWeight = richTextState.currentSpanStyle.fontWeight ?: FontWeight.Normal
                val index = fontWeights.indexOfFirst { it == fontWeight }
                // Step to the previous weight, wrapping around to the last one
                val newFontWeight = if (index != -1 && index != 0) fontWeights[index - 1] else fontWeights.last()
                richTextState.addSpanStyle(SpanStyle(fontWeight = newFontWeight))
            }

            10 -> {
                richTextState.toggleOrderedList()
            }

            11 -> {
                richTextState.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
            }

            12 -> {
                val fontSize = richTextState.currentSpanStyle.fontSize
                // Here an unlisted size (-1) selects the first entry, not the last. With four
                // entries, index 3 goes to 0.
                val index = fontSizes.indexOfFirst { it == fontSize }
                // Step to the next size, wrapping around to the first one
                val newFontSize =
                    if (index != -1 && index != fontSizes.size - 1) fontSizes[index + 1] else fontSizes.first()
                richTextState.addSpanStyle(SpanStyle(fontSize = newFontSize))
            }

            13 -> {
                // This uses the same FontWeight.Normal default as the decreasing branch, so both
                // directions start from one point. fontWeights must not be empty.
                val fontWeight = richTextState.currentSpanStyle.fontWeight ?: FontWeight.Normal
                val index = fontWeights.indexOfFirst { it == fontWeight }
                // Step to the next weight, wrapping around to the first one
                val newFontWeight =
                    if (index != -1 && index != fontWeights.size - 1) fontWeights[index + 1] else fontWeights.first()
                richTextState.addSpanStyle(SpanStyle(fontWeight = newFontWeight))
            }

            14 -> {
                richTextState.toggleCodeSpan()
            }

            15 -> {
                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Right))
            }

            else -> {
                richTextState.toggleSpanStyle(
                    SpanStyle(color = Color.Red)
                )
            }
        }
    }
}
