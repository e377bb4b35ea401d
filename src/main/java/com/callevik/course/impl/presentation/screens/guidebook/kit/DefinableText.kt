/*
 * Renders a block of text in which definition terms are highlighted; tapping a term opens a popup
 * with its description under the word. The label sets the default size and weight. width and
 * height override font size and line height, startIndex and endIndex override vertical padding,
 * and a non-null link adds an accent bar and an optional heading. The tap handler reads the latest
 * text layout and the Box and Text coordinates captured by onGloballyPositioned, so a tap before
 * the first layout does nothing. The popup is driven by local state and is cleared when dismissed.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.callevik.course.api.model.DefinitionItem
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.geistMonoFontFamily
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow

@Composable internal fun DefinableText(
    text: String, items: List<DefinitionItem>,
    isHighlighted: Boolean, label: String?, startIndex: Int?, endIndex: Int?, link: String?,
    fontName: String?, width: Int?, height: Int?, isVisible: Boolean, colorHex: String?
) {
    val pColor = UniqUnitsTheme.currentColors.accent
    var popup by remember { mutableStateOf<DefinitionPopupState?>(null) }
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    var boxCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var textCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    val density = LocalDensity.current
    // Highlighted cards default to 12dp vertical padding and other text to 4dp; startIndex and
    // endIndex replace these when present.
    val defaultPadding = if (isHighlighted) 12 else 4
    val topPadding = startIndex ?: defaultPadding
    val bottomPadding = endIndex ?: defaultPadding
    val (defaultFontSize, fontWeight) = when (label) {
        "heading"  -> 20f to FontWeight.Bold
        "title"    -> 17f to FontWeight.SemiBold
        "subtitle" -> 16f to FontWeight.Medium
        "quote"    -> 15f to FontWeight.SemiBold
        "caption"  -> 12f to FontWeight.Normal
        else       -> 15f to FontWeight.Medium
    }
    // width is used directly as the font size in sp, so width 18 gives 18sp whatever the label.
    val fontSizeF = width?.toFloat() ?: defaultFontSize
    // height is a percentage of the font size: height 150 at 16sp gives 24sp. Without it, titles
    // use 22sp and everything else uses the font size plus 6, for example 21sp for the default
    // 15sp.
    val lineHeightF = height?.let { it * fontSizeF / 100f } ?: (if (label == "title") 22f else fontSizeF + 6f)
    val fontFamily = if (fontName == "geistMono") geistMonoFontFamily() else interFontFamily()
    // A colorHex that fails to parse falls back to dark grey instead of throwing.
    val textColor = colorHex?.let { runCatching { Color(parseRgbHex(it)) }.getOrNull() } ?: Color(0xFF333333)
    // Remembered so that HTML stripping and the term search run again only when the text, the
    // items or the accent colour change.
    val annotated = remember(text, items, pColor) { buildDefinitionAnnotatedString(text, items, pColor) }
    val style = TextStyle(
        color = textColor,
        fontSize = fontSizeF.sp, fontFamily = fontFamily, fontWeight = fontWeight, lineHeight = lineHeightF.sp
    )
    // Highlighted takes precedence over link. The link case has no horizontal padding because its
    // Column adds 16dp. Plain text gets a 22dp side inset only when isVisible is false.
    val boxModifier = when {
        isHighlighted -> Modifier
            .padding(horizontal = 10.dp)
            .drawShadow(Color(0x1C848484), 12.dp, 10.dp, 3.dp)
            .background(Color(0xFFFEFEFE), shape = RoundedCornerShape(20.dp))
            .border(width = 0.9.dp, color = Color(0xFFDEDEDE), shape = RoundedCornerShape(20.dp))
            .padding(start = 12.dp, top = topPadding.dp, end = 12.dp, bottom = bottomPadding.dp)
        link != null -> Modifier.padding(top = topPadding.dp, bottom = bottomPadding.dp)
        else         -> Modifier
            .padding(horizontal = if (isVisible) 0.dp else 22.dp)
            .padding(top = topPadding.dp, bottom = bottomPadding.dp)
    }
    // Opens the definition popup under the tapped highlighted word
    val onTextTap = remember(annotated, items) {
        { tapOffset: Offset ->
            val layout = textLayout
            if (layout != null) {
                // Turns the tap point, which is local to the Text, into a character offset.
                val position = layout.getOffsetForPosition(tapOffset)
                // This is the Text's offset inside the outer Box, so popup coordinates are
                // relative to the Box. It is zero until both coordinates are known.
                val origin = boxCoordinates?.let { box -> textCoordinates?.let { box.localPositionOf(it, Offset.Zero) } } ?: Offset.Zero
                // The empty tag matches the one used when the annotations were added.
                val annotation = annotated.getStringAnnotations(tag = "", start = position, end = position).firstOrNull()
                // The item is found by comparing its match with the annotation value; if two items
                // share a match, the first one wins.
                val item = annotation?.let { found -> items.firstOrNull { it.match == found.item } }
                if (annotation != null && item != null) {
                    val startBox = layout.getBoundingBox(annotation.start)
                    // annotation.end is exclusive, so end - 1 is the last character of the term;
                    // the centre lies midway between the left edge of the first character and the
                    // right edge of the last.
                    val endBox = layout.getBoundingBox(annotation.end - 1)
                    // textWidth stores the text's right edge in Box coordinates, not only its
                    // width.
                    popup = DefinitionPopupState(
                        title = item.match, description = item.description,
                        wordCenterX = origin.x + (startBox.left + endBox.right) / 2f,
                        wordBottomY = origin.y + endBox.bottom,
                        textWidth = origin.x + layout.size.width.toFloat()
                    )
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxWidth().onGloballyPositioned { boxCoordinates = it }) {
        val definableContent = @Composable {
            Text(
                text = annotated,
                modifier = boxModifier.onGloballyPositioned { textCoordinates = it }.pointerInput(onTextTap) { detectTapGestures(onTap = onTextTap) },
                style = style,
                onTextLayout = { textLayout = it }
            )
        }

        // An empty link still draws the accent bar but no heading.
        if (link != null) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                if (link.isNotEmpty()) {
                    Text(
                        text = link, color = pColor,
                        fontSize = (fontSizeF + 4f).sp,
                        fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily()
                    )
                    Spacer(Modifier.height(4.dp))
                }
                // Min intrinsic height lets the fillMaxHeight bar match the height of the text
                // beside it.
                Row(modifier = Modifier.fillMaxWidth().height(androidx.compose.foundation.layout.IntrinsicSize.Min)) {
                    Box(modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp)
                        .background(pColor))
                    Spacer(Modifier.width(16.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        definableContent()
                    }
                }
            }
        } else {
            definableContent()
        }

        popup?.let { state ->
            val availableWidthPx = with(density) { 260.dp.toPx() }
            val gapPx = with(density) { 4.dp.toPx() }
            // Centre the popup under the word while keeping it inside the text width
            val rawX = state.wordCenterX - availableWidthPx / 2
            // Example at density 1: wordCenterX 100 gives rawX -30, and textWidth 400 gives maxX
            // 140, so finalX is 0. When the text is narrower than 260px, maxX is 0 and the popup
            // is pinned to the left.
            val overflowRight = state.textWidth - availableWidthPx
            val minX = 0f
            val maxX = if (overflowRight < 0) 0f else overflowRight
            val finalX = rawX.coerceIn(minX, maxX)
            // This is the word centre measured from the popup's left edge, used as start padding
            // so the content lines up under the word.
            val arrowX = state.wordCenterX - finalX
            // Places the popup 4dp below the bottom of the word.
            val finalY = state.wordBottomY + gapPx
            Popup(
                offset = IntOffset(finalX.toInt(), finalY.toInt()),
                onDismissRequest = { popup = null },
                properties = PopupProperties(focusable = true)
            ) {
                Column(modifier = Modifier.padding(start = with(density) { arrowX.toDp() })) {
                    Text(text = state.title, color = pColor)
                    Text(text = state.description, color = pColor)
                }
            }
        }
    }
}

/**
 * Strips '#', expands the three-digit form by doubling each digit ("1a2" becomes "11aa22"), keeps
 * the low 24 bits and forces full alpha, so any alpha in an eight-digit value is dropped. Input
 * that is not hex throws, which the caller's runCatching absorbs.
 */
private fun parseRgbHex(hex: String): Long {
    val digits = hex.removePrefix("#").let { if (it.length == 3) it.map { c -> "$c$c" }.joinToString("") else it }
    return digits.toLong(16) and 0xFFFFFF or 0xFF000000
}
