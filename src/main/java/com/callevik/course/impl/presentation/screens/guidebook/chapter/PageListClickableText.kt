/*
 * Shows a paragraph with definition words marked in it and opens a tooltip under a marked word
 * when it is tapped. The click handler measures the tapped mark from the stored text layout. It
 * reports a DefinitionPopupState together with this paragraph's selectionStart, and the caller
 * passes that state back. Only the paragraph whose selectionStart equals popupSelectionStart draws
 * the popup.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.graphics.Color
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionTooltip
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState
import com.callevik.course.impl.presentation.screens.guidebook.kit.buildDefinitionAnnotatedString
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

@Composable
internal fun PageListClickableText(
    text: String,
    annotations: List<DefinitionItem>,
    annotationMarkBgColor: Color,
    density: Density,
    modifier: Modifier,
    selectionStart: Int,
    popupSelectionStart: Int,
    annotationPopupState: DefinitionPopupState?,
    onAnnotationClick: (Int, DefinitionPopupState?) -> Unit,
    onDismissPopup: () -> Unit,
) {
    // Holds the latest layout from onTextLayout. Until the first layout arrives it is null, and a
    // tap then only dismisses the popup.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The marked string is rebuilt only when the text, the definitions or the mark color change,
    // not on every recomposition.
    val annotated = remember(text, annotations, annotationMarkBgColor) {
        buildDefinitionAnnotatedString(text, annotations, annotationMarkBgColor)
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A tap on a marked word opens its definition under the word (the first item whose match
        // it is). A tap outside all of them dismisses the popup.
        ClickableText(
            text = annotated,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily(),
                lineHeight = 21.sp,
            ),
            onTextLayout = { textLayoutResult.value = it },
            onClick = { offset ->
                val mark = annotated.getStringAnnotations(tag = "", start = offset, end = offset).firstOrNull()
                val item = mark?.let { found -> annotations.firstOrNull { it.match == found.item } }
                val layout = textLayoutResult.value
                if (mark == null || item == null || layout == null) {
                    onDismissPopup()
                } else {
                    // The boxes of the mark's first and last characters give its horizontal middle
                    // and its bottom. If a mark wraps onto a second line, the middle is averaged
                    // across both lines and the bottom is the later line's.
                    val startBox = layout.getBoundingBox(mark.start)
                    val endBox = layout.getBoundingBox(mark.end - 1)
                    onAnnotationClick(
                        selectionStart,
                        DefinitionPopupState(
                            title = item.title,
                            description = item.description,
                            wordCenterX = (startBox.left + endBox.right) / 2f,
                            wordBottomY = endBox.bottom,
                            textWidth = layout.size.width.toFloat(),
                        ),
                    )
                }
            },
        )

        val state = annotationPopupState
        if (popupSelectionStart == selectionStart && state != null) {
            val wordCenterX = state.wordCenterX
            // Sizes are converted to pixels: at density 2 the popup is 520 px wide and the gap is
            // 8 px.
            val popupW = with(density) { 260.dp.toPx() }
            val popupGapPx = with(density) { 4.dp.toPx() }
            val maxPopupX = state.textWidth - popupW
            // The popup is centered on the word but kept inside the text width. With textWidth
            // 1000 and popupW 520, a word at x 100 gives 0 and a word at x 900 gives 480. If the
            // text is narrower than the popup, the range shrinks to 0..0.
            val popupX = (wordCenterX - popupW / 2f).coerceIn(0f, if (maxPopupX < 0f) 0f else maxPopupX)
            val popupY = state.wordBottomY + popupGapPx
            // The offset is relative to this Box's top-left corner. Because the popup is
            // focusable, back presses and outside taps reach onDismissPopup.
            Popup(
                offset = IntOffset(popupX.toInt(), popupY.toInt()),
                onDismissRequest = onDismissPopup,
                properties = PopupProperties(focusable = true),
            ) {
                // arrowX is the word's middle measured from the popup's left edge, so after
                // clamping (word at 100, popup at 0) the arrow still points at 100.
                DefinitionTooltip(
                    title = state.title,
                    description = state.description,
                    arrowX = (wordCenterX - popupX),
                    accentColor = annotationMarkBgColor,
                    modifier = Modifier,
                )
            }
        }
    }
}
