/*
 * Draws a numbered list block for a guidebook chapter: an optional header with an optional rule,
 * then one row per item, each optionally followed by a bulleted sublist and chart cards. Numbers
 * come from a local counter seeded with startNumber and advanced as items are drawn, so they are
 * recomputed in item order on every recomposition. When definitions are supplied, item text goes
 * through PageListClickableText, and every such row shares one remembered popup state and one
 * selected index. Chart taps reach onChartSelect as CardElement.ChartExample values.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.api.model.OrderedListItem
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

/**
 * Composable with no return value. The locale argument picks the string from each localized field,
 * and hideFirstNumber replaces the first item's number with blank space. Both transition scopes
 * are handed unchanged to each ChartExampleItem, including when they are null.
 */
@Composable
fun renderOrderedList(
    header: String?,
    items: List<OrderedListItem>,
    locale: String,
    startNumber: Int,
    definitions: List<DefinitionItem>,
    showHeaderRule: Boolean,
    hideFirstNumber: Boolean,
    onChartSelect: (CardElement.ChartExample) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?
) {
    // The accent colour is used only as the mark background handed to PageListClickableText for
    // definition highlights.
    val primary = UniqUnitsTheme.currentColors.accent
    val metaColor = UniqUnitsTheme.currentColors.textPrimary
    // Popup state and selected index are created above the item loop, so every row reads and
    // writes the same pair of values.
    val popupState = remember {
        mutableStateOf<DefinitionPopupState?>(null)
    }
    // A value of -1 means nothing is selected; itemIndex starts at 0, so -1 never equals any row's
    // selectionStart.
    val selectedBlockIndex = remember {
        mutableIntStateOf(-1)
    }
    // Density is read once here and passed unchanged to every PageListClickableText call.
    val density = LocalDensity.current
    // This is a plain var, not state: it restarts at startNumber each time this function runs and
    // only counts within one pass. Example: with startNumber 1, hideFirstNumber true and three
    // items with text, the rows show a blank slot, then "2.", then "3.".
    var numberCounter = startNumber

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null header draws nothing, including no rule, even when showHeaderRule is true.
            if (header != null) {
                val color = UniqUnitsTheme.currentColors.textPrimary

                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = parseHtml(header),
                        color = color,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 21.sp,
                        style = TextStyle(
                            fontFamily = interFontFamily()
                        )
                    )

                    if (showHeaderRule) {
                        Spacer(modifier = Modifier.height(6.dp))

                        // The 2dp bar uses a hard-coded colour, unlike the theme-driven colours
                        // used everywhere else in this block.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(
                                    color = Color(0xFF006EDD),
                                    shape = RectangleShape
                                )
                        )
                    }
                }
            }

            items.forEachIndexed { itemIndex, item ->
                val sublist = item.sublistItems
                // The safe call keeps a missing title null, which later suppresses the sublist
                // title text.
                val sublistTitle = item.sublistTitle?.getLocaleString(locale)
                val text = item.text?.getLocaleString(locale)
                // Only index 0 can be hidden, and only when hideFirstNumber is set.
                val isHiddenFirstItem = itemIndex == 0 && hideFirstNumber

                // A null or empty text draws no row and uses up no number, except for a hidden
                // first item, which still advances the counter in the else-if below. The item's
                // sublist and charts are drawn either way.
                if (!text.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (isHiddenFirstItem) {
                            // A blank 20dp square takes the place where the number label would
                            // sit.
                            Spacer(modifier = Modifier.size(20.dp))

                            // With no definitions, the plain Text path is used and no annotation
                            // callbacks are wired.
                            if (definitions.isNotEmpty()) {
                                // Receives this row's index and the shared selected index side by
                                // side, plus the shared popup state.
                                PageListClickableText(
                                    text = text,
                                    annotations = definitions,
                                    annotationMarkBgColor = primary,
                                    density = density,
                                    modifier = Modifier.weight(1f),
                                    selectionStart = itemIndex,
                                    popupSelectionStart = selectedBlockIndex.intValue,
                                    annotationPopupState = popupState.value,
                                    onAnnotationClick = remember {
                                        { blockIndex: Int, state: DefinitionPopupState? ->
                                            selectedBlockIndex.intValue = blockIndex
                                            // Writing both shared values makes the next
                                            // recomposition pass the new selection and popup to
                                            // every row.
                                            popupState.value = state
                                        }
                                    },
                                    onDismissPopup = remember {
                                        {
                                            // Dismissal restores the -1 and null pair that stands
                                            // for no open popup.
                                            selectedBlockIndex.intValue = -1
                                            popupState.value = null
                                        }
                                    }
                                )
                            } else {
                                Text(
                                    text = parseHtml(text),
                                    modifier = Modifier.weight(1f),
                                    color = metaColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 21.sp,
                                    style = TextStyle(
                                        fontFamily = interFontFamily()
                                    )
                                )
                            }
                        } else {
                            // The label is the counter's current value plus a period; for example,
                            // 3 gives "3.".
                            val numberText = "$numberCounter."

                            Text(
                                text = numberText,
                                color = metaColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 21.sp,
                                style = TextStyle(
                                    fontFamily = interFontFamily()
                                )
                            )

                            // Same branching as the hidden-number case; only the leading number
                            // label differs.
                            if (definitions.isNotEmpty()) {
                                PageListClickableText(
                                    text = text,
                                    annotations = definitions,
                                    annotationMarkBgColor = primary,
                                    density = density,
                                    modifier = Modifier.weight(1f),
                                    selectionStart = itemIndex,
                                    popupSelectionStart = selectedBlockIndex.intValue,
                                    annotationPopupState = popupState.value,
                                    onAnnotationClick = remember {
                                        { blockIndex: Int, state: DefinitionPopupState? ->
                                            selectedBlockIndex.intValue = blockIndex
                                            popupState.value = state
                                        }
                                    },
                                    onDismissPopup = remember {
                                        {
                                            selectedBlockIndex.intValue = -1
                                            popupState.value = null
                                        }
                                    }
                                )
                            } else {
                                Text(
                                    text = parseHtml(text),
                                    modifier = Modifier.weight(1f),
                                    color = metaColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 21.sp,
                                    style = TextStyle(
                                        fontFamily = interFontFamily()
                                    )
                                )
                            }
                        }
                    }
                    // The counter advances only after a row with text was drawn, so numbering
                    // skips empty items. Example: with startNumber 1 and no hiding, items A,
                    // empty, C show "1." and "2.".
                    numberCounter++
                } else if (isHiddenFirstItem) {
                    // A hidden first item with empty text still consumes its number, so the second
                    // item shows startNumber plus one. This matches what it would show if the
                    // first item had text.
                    numberCounter++
                }

                // The sublist is drawn whenever it is non-null, whether or not the item's own text
                // row appeared. An empty sublist yields only its title, if there is one.
                if (sublist != null) {
                    Column(
                        modifier = Modifier.padding(start = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (sublistTitle != null) {
                            Text(
                                text = parseHtml(sublistTitle),
                                color = metaColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                style = TextStyle(
                                    fontFamily = interFontFamily()
                                )
                            )
                        }

                        sublist.forEach { subItem ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // An outlined 8dp circle in the text colour serves as the bullet;
                                // the 5dp top padding shifts it down within the vertically centred
                                // row.
                                Box(
                                    modifier = Modifier
                                        .padding(top = 5.dp)
                                        .size(8.dp)
                                        .border(1.5.dp, metaColor, CircleShape)
                                )

                                Text(
                                    text = parseHtml(subItem.getLocaleString(locale)),
                                    modifier = Modifier.weight(1f),
                                    color = metaColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 21.sp,
                                    style = TextStyle(
                                        fontFamily = interFontFamily()
                                    )
                                )
                            }
                        }
                    }
                }

                // Each chart is rebuilt as a CardElement.ChartExample, the type that onChartSelect
                // takes.
                item.charts.forEach { chart ->
                    val element = CardElement.ChartExample(
                        id = chart.id,
                        url = chart.url,
                        title = chart.title,
                        subtitle = chart.subtitle
                    )
                    // Keyed on the callback and the element, so the click lambda is recreated
                    // whenever either key compares unequal to its previous value.
                    val onClick = remember(onChartSelect, element) {
                        { onChartSelect(element) }
                    }

                    // Both transition scopes are passed through exactly as received, so they may
                    // be null.
                    ChartExampleItem(Modifier.padding(top = 4.dp), element, locale, onClick,
                        sharedTransitionScope, animatedVisibilityScope)
                }
            }
        }

    }
}
