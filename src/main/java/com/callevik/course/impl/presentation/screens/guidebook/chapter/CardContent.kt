/*
 * Renders one page of a lesson card in Compose. CardContent looks at the element in the first slot
 * to choose a layout: a feature list, one of two mission layouts, a centered image-and-text body,
 * or the general slot column. In the general column, each slot's element is trimmed to the text
 * range the slot holds, its font is optionally enlarged, and it is handed to CardElementContent.
 * When the card has an image, the image sits at the bottom and its measured height can be compared
 * against an expected height in a debug label. CenteredCardBody, CardTitleBlock, FeatureList and
 * FeatureRow are the standalone layouts CardContent and other screens draw with.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.api.model.UnorderedListItem
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_ul_arrow_long_right
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.LocalDebugOverlayEnabled
import com.callevik.design.theme.interFontFamily
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.design.theme.secondaryFontFamily
import com.callevik.course.api.model.FeatureItem

import kotlin.math.abs
import kotlin.math.roundToInt

import org.jetbrains.compose.resources.painterResource

// ══════════════════════════════════════════════════════════════════════════
//  CARD CONTENT
// ══════════════════════════════════════════════════════════════════════════

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun CardContent(
    modifier: Modifier = Modifier,
    model: LessonModel,
    card: DynamicCard,
    locale: String,
    hasImage: Boolean,
    centered: Boolean = false,
    level: Int = Int.MAX_VALUE,
    onAction: (CardElement) -> Unit,
    onChange: (String) -> Unit = {},
    content: (Int, TextEditResult) -> Unit,
    onAddElement: (Int, Chapter.Element.ElementKind, Chapter.Block.BlockOrigin) -> Unit = { _, _, _ -> },
    sharedScope: SharedTransitionScope,
    animScope: AnimatedVisibilityScope
) {
    // Slots say which model.content element each part of the page shows, and which text range of
    // it.
    val slots = card.slots
    val hasImg = card.hasImage
    // Only the first slot's element decides the special layouts below; an out-of-range
    // elementIndex gives null, so the card falls through to the general column.
    val firstElement = slots.firstOrNull()?.let { model.content.getOrNull(it.elementIndex) }
    val isFeatures = firstElement is CardElement.Features
    val isMission = firstElement is CardElement.MissionCallevik
    val isMissionFeatures = firstElement is CardElement.MissionCallevikFeatures
    // Reading the composition local's value here recomposes the card when the debug overlay is
    // toggled.
    val debugMode = LocalDebugOverlayEnabled.current.value
    // Starts at 0f and is set only once the bottom image is laid out, so 0 means "not measured
    // yet" in the debug label.
    var measuredImageHeight by remember { mutableFloatStateOf(0f) }

    // Takes the cardStroke of the first Text element among the slots; non-Text elements and Text
    // without a stroke are skipped.
    val firstStroke = slots.firstNotNullOfOrNull { slot ->
        val el = model.content.getOrNull(slot.elementIndex)
        (el as? CardElement.Text)?.cardStroke
    }
    val strokeColor = when {
        // Prepends full alpha to a six-digit hex string, e.g. "E8E8E8" becomes 0xFFE8E8E8; a
        // string that is not hex makes toLong throw.
        firstStroke != null -> Color("FF$firstStroke".toLong(16))
        isMission || isMissionFeatures -> Color(0xFF7F7F7F)
        else -> null
    }

    // Centered and Features cards get no card background, so they draw straight onto what lies
    // behind; every other card gets the rounded 24dp fill.
    val boxModifier = if (centered) {
        modifier.fillMaxSize()
    } else if (isFeatures) {
        modifier.fillMaxSize()
    } else {
        modifier.fillMaxSize().background(Color(0xFFFEFDFC), RoundedCornerShape(24.dp))
    }

    Box(modifier = boxModifier) {
        // The border box uses matchParentSize, so it follows the card's size without changing how
        // the card is measured.
        if (!centered && !isFeatures) {
            Box(
                modifier = Modifier.matchParentSize()
                    .border(1.dp, strokeColor ?: Color(0xFFE8E8E8), RoundedCornerShape(24.dp))
            )
        }

        // These checks run in this order, so a Features first element wins over everything else;
        // each return leaves CardContent and also skips the debug overlay at the end.
        if (isFeatures) {
            FeatureList(firstElement as CardElement.Features, locale, level)
            return
        }
        if (isMission) {
            missionCard(firstElement as CardElement.MissionCallevik, locale)
            return
        }
        if (isMissionFeatures) {
            missionFeatures(firstElement as CardElement.MissionCallevikFeatures, locale, onChange)
            return
        }
        // The centered body is used only when there are no slots and an image exists, because
        // CenteredCardBody dereferences model.img with !!.
        if (model.style == "centered" && hasImg && slots.isEmpty() && model.img != null) {
            CenteredCardBody(model, locale, centered)
            return
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the slots all height not used by the bottom image, so the image
            // stays pinned to the bottom.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = if (card.centerContent) Arrangement.Center else Arrangement.Top,
            ) {
                val firstSlotElement = slots.firstOrNull()?.let { model.content.getOrNull(it.elementIndex) }
                if (firstSlotElement != null) {
                    // Top gap depends on the first element's kind: 10 for an accent Text or a
                    // chart example, 16 for other Text, 22 for either list type, 12 for anything
                    // else.
                    val topSpacing = if ((firstSlotElement is CardElement.Text && firstSlotElement.isAccent) ||
                        firstSlotElement is CardElement.ChartExample
                    ) {
                        10f
                    } else if (firstSlotElement is CardElement.Text) {
                        16f
                    } else if (firstSlotElement is CardElement.TextUnorderedList ||
                        firstSlotElement is CardElement.TextOrderedList
                    ) {
                        22f
                    } else {
                        12f
                    }
                    // Centered cards and cards whose content is vertically centered get no top
                    // gap, since it would push the centered block off center.
                    if (!centered && !card.centerContent) {
                        Spacer(modifier = Modifier.height(topSpacing.dp).fillMaxWidth())
                    }

                    slots.forEachIndexed { index, slot ->
                        val element = model.content.getOrNull(slot.elementIndex) ?: return@forEachIndexed
                        // List offsets are encoded as item * 100000 + character; -1 as end means "to the end"
                        val start = slot.textStart
                        val end = slot.textEnd
                        // A slot is partial when it starts past 0 or has an explicit end; start 0
                        // with end -1 shows the whole element unchanged.
                        val isPartial = start > 0 || end >= 0

                        val sliced = if (!isPartial) element else when (element) {
                            is CardElement.Text -> {
                                val full = element.text.getLocaleString(locale)
                                // Offsets are clamped into the string, so an offset past the end
                                // yields an empty part instead of throwing from substring.
                                val from = start.coerceIn(0, full.length)
                                val to = if (end >= 0) end.coerceIn(from, full.length) else full.length
                                // For "Hello world" with start 6 and end -1, from is 6 and to is
                                // 11, so the part is "world" preceded by openTagsPrefix(6, full).
                                val part = openTagsPrefix(from, full) + full.substring(from, to)
                                // Continuation parts keep an empty insetName when the element had
                                // one and null when it had none, so only the first part shows the
                                // real name.
                                val insetName = if (start == 0) {
                                    element.insetName
                                } else if (element.insetName != null) {
                                    ""
                                } else {
                                    null
                                }
                                element.copy(
                                    text = LocalizedText(part, part),
                                    imgRight = if (start == 0) element.imgRight else null,
                                    insetName = insetName,
                                )
                            }

                            is CardElement.TextUnorderedList -> {
                                // For start 200003 and end 400000: startItem 2, startChar 3,
                                // endItem 4, endChar 0; endChar 0 means nothing of item 4 is
                                // shown, so endItem drops to 3 and items 2..3 are kept.
                                val startItem = start / 100000
                                val startChar = start % 100000
                                // With end -1, endItem is items.size and endChar is 0, so the
                                // decrement below lands on lastIndex and the slot runs to the last
                                // item.
                                var endItem = if (end >= 0) end / 100000 else element.items.size
                                val endChar = if (end >= 0) end % 100000 else 0
                                // The decrement can make endItem smaller than startItem, e.g.
                                // start 300000 and end 300000, and then the range is empty and no
                                // items are shown.
                                if (endChar <= 0) endItem--
                                val items = (startItem..minOf(endItem, element.items.lastIndex)).map { itemIndex ->
                                    val item = element.items[itemIndex]
                                    val full = item.text.getLocaleString(locale)
                                    // Only the first kept item is cut at startChar; coerceAtMost
                                    // keeps the cut inside the item's text.
                                    val from = (if (itemIndex == startItem) startChar else 0).coerceAtMost(full.length)
                                    val to = if (itemIndex == endItem && endChar > 0) {
                                        endChar.coerceAtMost(full.length)
                                    } else {
                                        full.length
                                    }
                                    val part = openTagsPrefix(from, full) + full.substring(from, to)
                                    // An item cut before its end loses its charts, so they are
                                    // shown only by the part that holds the item's end.
                                    val charts = if (itemIndex == endItem && endChar > 0) emptyList() else item.charts
                                    UnorderedListItem(LocalizedText(part, part), charts)
                                }
                                // The list title is shown only by the part that starts at offset
                                // 0.
                                element.copy(title = if (start == 0) element.title else null, items = items)
                            }

                            is CardElement.TextOrderedList -> {
                                val startItem = start / 100000
                                val startChar = start % 100000
                                var endItem = if (end >= 0) end / 100000 else element.items.size
                                val endChar = if (end >= 0) end % 100000 else 0
                                if (endChar <= 0) endItem--
                                val items = (startItem..minOf(endItem, element.items.lastIndex)).map { itemIndex ->
                                    var item = element.items[itemIndex]
                                    // Ordered-list items can have null text; those are kept
                                    // unchanged except for the chart rule below.
                                    val full = item.text?.getLocaleString(locale)
                                    if (full != null) {
                                        val from = (if (itemIndex == startItem) startChar else 0).coerceAtMost(full.length)
                                        val to = if (itemIndex == endItem && endChar > 0) {
                                            endChar.coerceAtMost(full.length)
                                        } else {
                                            full.length
                                        }
                                        // The item is copied only when the range actually trims
                                        // its text, so whole items keep their original
                                        // LocalizedText.
                                        if (from > 0 || to < full.length) {
                                            val part = openTagsPrefix(from, full) + full.substring(from, to)
                                            item = item.copy(text = LocalizedText(part, part))
                                        }
                                    }
                                    if (itemIndex == endItem && endChar > 0) {
                                        item = item.copy(charts = emptyList())
                                    }
                                    item
                                }
                                element.copy(title = if (start == 0) element.title else null, items = items)
                            }

                            is CardElement.TextListUnordered2Columns -> {
                                // Two-column lists are split only by item index; the character
                                // part of the offset is ignored, e.g. start 200000 and end 500000
                                // keep texts 2 to 4.
                                val from = (start / 100000).coerceIn(0, element.texts.size)
                                val to = if (end >= 0) {
                                    (end / 100000).coerceIn(from, element.texts.size)
                                } else {
                                    element.texts.size
                                }
                                element.copy(texts = element.texts.subList(from, to))
                            }

                            is CardElement.Note -> {
                                val full = element.text.getLocaleString(locale)
                                val from = start.coerceIn(0, full.length)
                                val to = if (end >= 0) end.coerceIn(from, full.length) else full.length
                                val part = openTagsPrefix(from, full) + full.substring(from, to)
                                // Continuation parts of a note get an empty title instead of
                                // repeating it.
                                element.copy(
                                    title = if (start == 0) element.title else LocalizedText("", ""),
                                    text = LocalizedText(part, part),
                                )
                            }

                            else -> element
                        }

                        // Steps come per slot index and default to 0; only positive steps change
                        // anything, and only for Text elements.
                        val fontSizeDelta = card.slotFontScaleSteps.getOrElse(index) { 0 }
                        val shown = if (fontSizeDelta > 0 && sliced is CardElement.Text) {
                            // With no explicit fontSize the base comes from the style, e.g.
                            // "title" with a step of 2 gives fontSize 19.
                            val baseSize = sliced.fontSize?.toFloat() ?: when (sliced.style) {
                                "subtitle" -> 16f
                                "title" -> 17f
                                "caption" -> 12f
                                "heading" -> 20f
                                else -> 15f
                            }
                            sliced.copy(fontSize = (baseSize + fontSizeDelta).toInt())
                        } else {
                            sliced
                        }

                        // Tested on the unsliced source element, though slicing never changes an
                        // element's type.
                        val isList = element is CardElement.TextOrderedList || element is CardElement.TextUnorderedList
                        // For start 200003 in an ordered list, numbering starts at 3 and
                        // continuesItem is true because the part begins inside item 2.
                        val firstItemIndex = if (isPartial && isList) start / 100000 else 0
                        val continuesItem = (if (isPartial && isList) start % 100000 else 0) > 0
                        val isFirstPart = start == 0
                        // A part with end -1 runs to the element's end, so it is its last part.
                        val isLastPart = end < 0
                        // True only for list parts whose end offset lands inside an item, e.g. end
                        // 100005.
                        val endsMidItem = end >= 0 && end % 100000 > 0 && isList
                        val numberFrom = if (isPartial && element is CardElement.TextOrderedList) firstItemIndex + 1 else 1
                        val isTaped = shown is CardElement.Image && shown.style == "taped"
                        val cutTop = shown is CardElement.Image && shown.cutTopToFit

                        // Spoiler lists, taped images and cut-top images get a full-width Box; the
                        // last two are also clipped to it, so overflow drawn past the slot is cut
                        // off.
                        val wrapper: @Composable (@Composable () -> Unit) -> Unit =
                            if (shown is CardElement.SpoilerList || isTaped || cutTop) {
                                { inner ->
                                    Box(
                                        modifier = Modifier.fillMaxWidth()
                                            .then(if (cutTop || isTaped) Modifier.clipToBounds() else Modifier)
                                    ) {
                                        inner()
                                    }
                                }
                            } else {
                                { inner -> inner() }
                            }

                        // NaN when no expected height was recorded for this slot index.
                        val slotHeight = card.debugSlotHeights.getOrElse(index) { Float.NaN }
                        wrapper {
                            CardElementContent(
                                index = index,
                                expectedHeight = slotHeight,
                                element = shown,
                                locale = locale,
                                hasImage = hasImage,
                                centered = centered,
                                onAction = onAction,
                                onChange = onChange,
                                sourceElement = element,
                                content = content,
                                onAddElement = onAddElement,
                                slot = slot,
                                sharedScope = sharedScope,
                                animScope = animScope,
                                numberFrom = numberFrom,
                                continuesItem = continuesItem,
                                isFirstPart = isFirstPart,
                                isLastPart = isLastPart,
                                endsMidItem = endsMidItem,
                            )
                        }

                        // No 6dp gap is added after a two-column list, and none after the last
                        // slot.
                        if (index < slots.lastIndex && shown !is CardElement.TextListUnordered2Columns) {
                            Spacer(modifier = Modifier.height(6.dp))
                        }
                    }

                    if (!hasImg) {
                        Spacer(modifier = Modifier.height(0.dp))
                    }
                }
            }

            // The measured height feeds the debug overlay comparison with card.debugImageHeight.
            if (hasImg && model.img != null) {
                // The measured pixel height is written into state on each layout, which recomposes
                // the overlay below when it changes.
                CdnImage(
                    model.img!!,
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                        .onGloballyPositioned { coordinates ->
                            measuredImageHeight = coordinates.size.height.toFloat()
                        },
                    Alignment.BottomCenter,
                )
            }
        }

        // Debug overlay: expected vs. measured image height
        if (hasImg && debugMode && !card.debugImageHeight.isNaN()) {
            // For expected 180 and measured 186, diff is 6; above the ±4 band the label takes the
            // 0xFFB71C1C color and reads "img e180/a186 (+6)".
            val actual = measuredImageHeight
            val diff = (actual - card.debugImageHeight).roundToInt()
            // An unmeasured image, with actual still 0, gets its own color and no diff suffix; a
            // diff below -4 takes the last color.
            val labelColor = if (actual == 0f) {
                Color(0xFF424242)
            } else if (abs(diff) <= 4) {
                Color(0xFF1B5E20)
            } else if (diff > 4) {
                Color(0xFFB71C1C)
            } else {
                Color(0xFFE65100)
            }
            // Negative diffs already carry their minus sign, so only positive ones get an added
            // "+".
            val diffLabel = if (actual != 0f) {
                if (diff > 0) " (+$diff)" else if (diff < 0) " ($diff)" else ""
            } else {
                ""
            }
            Text(
                text = "img e${card.debugImageHeight.roundToInt()}/a${actual.roundToInt()}$diffLabel",
                modifier = Modifier.align(Alignment.TopStart).padding(2.dp)
                    .background(Color(0xCCFFFFFF)).padding(horizontal = 4.dp, vertical = 1.dp),
                color = labelColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

}

/**
 * Draws the image with the first element's text under it, centered, and an arrow icon below; the
 * leading weighted spacer pushes the whole group to the bottom. It needs model.img to be non-null
 * and shows empty text when the first element is not a Text.
 */
@Composable
fun CenteredCardBody(
    model: LessonModel,
    locale: String,
    centered: Boolean
) {
    // Only model.content's first element is used, whatever the card's slots hold.
    val firstElement = model.content.firstOrNull() as? CardElement.Text
    val firstText = firstElement?.text?.getLocaleString(locale) ?: ""
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // Top corners are rounded only when the card is not centered, matching the rounded card
        // background drawn in that case.
        CdnImage(
            model.img!!,
            Modifier.fillMaxWidth().then(
                if (!centered) Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)) else Modifier
            ),
            Alignment.TopCenter,
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = parseHtml(firstText),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
                lineHeight = 21.sp,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Icon(
            painter = painterResource(Res.drawable.ic_ul_arrow_long_right),
            contentDescription = null,
            tint = Color(0xFF212119),
        )
        Spacer(modifier = Modifier.height(52.dp))
    }
}

/**
 * Draws a rounded dark block with a title, a 1dp divider and a subtitle under it, each with fixed
 * Inter styling; both strings are shown as given, without HTML parsing.
 */
@Composable
fun CardTitleBlock(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth(1f)
            .background(Color(0xFF333333), RoundedCornerShape(16.dp))
            .border(1.dp, Color(0xFFDDDCDA), RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = Color(0xFF7BBDFF),
                fontSize = 14.sp,
                lineHeight = 18.4.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = interFontFamily(),
                letterSpacing = (-0.17).sp
            )
        )
        Spacer(modifier = Modifier.height(5.dp))
        Canvas(modifier = Modifier.fillMaxWidth(1f).height(1.dp)) {
            // The gradient runs from fully transparent at each end to opaque at the middle, so the
            // divider fades out toward both sides.
            drawRect(
                brush = Brush.horizontalGradient(
                    0.0f to Color(0x00D9D9D9),
                    0.5f to Color(0xFFD9D9D9),
                    1.0f to Color(0x00D9D9D9),
                )
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = subtitle,
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                lineHeight = 18.4.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
            )
        )
    }
}


// ══════════════════════════════════════════════════════════════════════════
//  FEATURE LIST
// ══════════════════════════════════════════════════════════════════════════

@Composable
fun FeatureList(features: CardElement.Features, locale: String, maxVisible: Int) {
    // Shows the features with 5dp between rows and 12dp above the first; maxVisible is
    // CardContent's level, so the default Int.MAX_VALUE shows every row.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // Each row with index at or past maxVisible animates out, e.g. maxVisible 2 shows rows 0
        // and 1; raising it fades in and slides in the next rows from half their height below.
        features.features.forEachIndexed { index, item ->
            AnimatedVisibility(
                visible = index < maxVisible,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
                ) { fullHeight -> fullHeight / 2 },
                exit = fadeOut() + slideOutVertically { fullHeight -> fullHeight / 2 },
            ) {
                FeatureRow(item, locale)
            }
        }
    }
}

/**
 * One feature of a Features card: its 16sp title over its 14sp text, 16dp in from each side (the
 * sizes the page splitter estimates with).
 */
@Composable
fun FeatureRow(item: FeatureItem, locale: String) {
    // The title is shown as plain text, while the body text goes through parseHtml, so markup only
    // takes effect in the body.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = item.title.getLocaleString(locale),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = secondaryFontFamily, lineHeight = 22.sp),
        )
        Text(
            text = parseHtml(item.text.getLocaleString(locale)),
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = secondaryFontFamily, lineHeight = 20.sp),
        )
    }
}
