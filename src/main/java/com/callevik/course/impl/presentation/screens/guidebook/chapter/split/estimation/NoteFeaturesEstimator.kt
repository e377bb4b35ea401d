package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.presentation.screens.guidebook.chapter.parseHtml
import com.callevik.course.impl.presentation.screens.guidebook.chapter.readImageDimensions
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.measureTextHeight
import com.callevik.design.theme.secondaryFontFamily
import java.io.File
import kotlin.math.roundToInt

/** Height of an image shown at [widthPx], from its stored file's aspect ratio; 0 when unreadable. */
internal fun estimateImageHeight(context: SplitContext, file: File, widthPx: Int): Float {
    val (w, h) = readImageDimensions(file) ?: return 0f
    return widthPx.toFloat() * h / w
}

/**
 * Height of a note (NoteItem): 16dp top and bottom, the 16sp title and a 10dp gap when
 * [includeTitle] and the title is not blank, then the 14sp body. The text is 5dp strip, 24dp and
 * 20dp narrower than the card, plus 16dp a side unless the cards are flat.
 */
internal fun estimateNoteHeight(
    context: SplitContext,
    element: CardElement.Note,
    text: String,
    includeTitle: Boolean,
): Float = with(context.density) {
    val outer = if (context.fullWidth) 0 else 16.dp.toPx().roundToInt() * 2
    val textW = (context.width - outer - (5.dp.toPx() + 24.dp.toPx() + 20.dp.toPx()).roundToInt()).coerceAtLeast(1)
    var h = 16.dp.toPx() * 2
    val title = element.title.getLocaleString(context.locale)
    if (includeTitle && title.isNotBlank()) {
        h += measureTextHeight(
            context,
            AnnotatedString(title),
            TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = secondaryFontFamily, lineHeight = 22.sp),
            textW,
        ) + 10.dp.toPx()
    }
    h + measureTextHeight(
        context,
        text.parseHtml(),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = secondaryFontFamily, lineHeight = 20.sp),
        textW,
    )
}

/**
 * Height of the features [startItem] until [endItem]: each a 16sp title over its 14sp text,
 * 12dp apart, at the card width less 16dp a side.
 */
internal fun estimateFeaturesHeight(
    context: SplitContext,
    element: CardElement.Features,
    startItem: Int,
    endItem: Int,
): Float = with(context.density) {
    val textW = (context.width - 16.dp.toPx().roundToInt() * 2).coerceAtLeast(1)
    var h = 0f
    for (i in startItem until endItem.coerceAtMost(element.features.size)) {
        val item = element.features[i]
        if (i > startItem) h += 12.dp.toPx()
        h += measureTextHeight(
            context,
            AnnotatedString(item.title.getLocaleString(context.locale)),
            TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = secondaryFontFamily, lineHeight = 22.sp),
            textW,
        )
        h += measureTextHeight(
            context,
            item.text.getLocaleString(context.locale).parseHtml(),
            TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = secondaryFontFamily, lineHeight = 20.sp),
            textW,
        )
    }
    h
}
