package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinableText

/**
 * A text element without definitions (or any text element in edit mode, [isList]): the same text
 * layout as [DefinableText] with no marked words; a long press goes to [onLongPress].
 */
@Composable
internal fun PageEditComponents(
    text: String,
    isAccent: Boolean,
    style: String?,
    paddingTop: Int?,
    paddingBottom: Int?,
    insetName: String?,
    isList: Boolean,
    onLinkPress: (String) -> Unit,
    onLongPress: () -> Unit,
    fontFamily: String?,
    fontSize: Int?,
    lineHeightPercent: Int?,
    isFirst: Boolean,
    fontColor: String?,
) {
    Box(Modifier.pointerInput(onLongPress) { detectTapGestures(onLongPress = { onLongPress() }) }) {
        DefinableText(
            text, emptyList(), isAccent, style, paddingTop, paddingBottom, insetName,
            fontFamily, fontSize, lineHeightPercent, isFirst, fontColor,
        )
    }
}
