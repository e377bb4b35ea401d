/*
 * Renders the bulleted list blocks of a guidebook chapter in Compose. ListWithCharts is the entry
 * point. With mode "arrow" it hands off to UnorderedListSection, which draws arrow-marked rows
 * separated by dashed Divider lines. Any other mode draws square-bulleted rows, whose text may go
 * through PageListClickableText for definition popups, followed by each item's charts as
 * ChartExampleItem cards. The popup state lives once per ListWithCharts and is shared by every
 * item, so a single item index and popup are tracked at any moment. TwoColumnList and BulletLabel
 * form a separate layout that splits plain strings into two bulleted columns.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.api.model.UnorderedListItem
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_round_square
import com.callevik.course.impl.generated.resources.ic_ul_arrow_long_right
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.painterResource

/**
 * Draws an optional title, then one row per item with an arrow icon, a dashed divider between
 * rows, and optional top and bottom dividers chosen by the four boolean flags; item text is
 * resolved with getLocaleString for the given locale and rendered through parseHtml.
 */
@Composable
internal fun UnorderedListSection(
    title: String?,
    items: List<UnorderedListItem>,
    locale: String,
    showDivider: Boolean,
    firstNoArrow: Boolean,
    showTopDivider: Boolean,
    showBottomDivider: Boolean,
    showEdgeDivider: Boolean
) {
    // The 70dp start inset is the 22dp row padding plus the 24dp icon slot plus the 24dp row
    // spacing, so inner dividers begin under the item text rather than under the arrows.
    val dividerModifier = Modifier
        .fillMaxWidth()
        .padding(start = 70.dp, end = 16.dp)
    // Edge dividers span nearly the full width with equal 16dp insets, unlike the inner dividers.
    val edgeDividerModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (title != null) {
            Text(
                text = parseHtml(title),
                modifier = Modifier.padding(horizontal = 22.dp).padding(bottom = 8.dp),
                color = UniqUnitsTheme.currentColors.textPrimary,
                style = TextStyle(
                    fontFamily = interFontFamily(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // With showTopDivider set, an edge divider appears only if showDivider is also true;
        // otherwise an inset divider sits above the first row unless that first row is drawn
        // without an arrow.
        if (showTopDivider) {
            if (showDivider) { Divider(edgeDividerModifier) }
        } else if (!firstNoArrow) {
            Divider(dividerModifier)
        }

        items.forEachIndexed { index, item ->
            val localeString = item.text.getLocaleString(locale)
            // Only index 0 can lose its arrow, and only when firstNoArrow is set.
            val noArrow = index == 0 && firstNoArrow
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 22.dp,
                        top = if (noArrow) 0.dp else 14.dp,
                        end = 22.dp,
                        bottom = 14.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                if (!noArrow) {
                    Icon(painter = painterResource(Res.drawable.ic_ul_arrow_long_right), tint = Color.Unspecified, contentDescription = null)
                } else {
                    // The 24dp spacer keeps the text column at the same x position as rows that
                    // show the arrow.
                    Spacer(modifier = Modifier.size(24.dp))
                }
                Text(
                    text = parseHtml(localeString),
                    modifier = Modifier.weight(1f),
                    color = itemTextColor,
                    style = TextStyle(
                        fontFamily = interFontFamily(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 21.sp
                    )
                )
            }

            // Dividers go between rows only; the line after the last row is decided by the
            // bottom-divider flags below.
            if (index < items.size - 1) {
                Divider(dividerModifier)
            }
        }

        // Example: with showBottomDivider false and showEdgeDivider false, an inset divider closes
        // the list; with showEdgeDivider true, nothing is drawn after the last row.
        if (showBottomDivider) {
            if (showDivider) { Divider(edgeDividerModifier) }
        } else if (!showEdgeDivider) {
            Divider(dividerModifier)
        }
    }
}

/**
 * Top-level public colour used for arrow-list item text, at 83% opacity.
 */
val itemTextColor = Color(0xFF212119).copy(alpha = 0.83f)
val dividerColor = Color(0xFFDDDCDA)

/**
 * Draws a horizontal dashed line whose stroke fills the canvas height. height is read as dp, while
 * dashLength and gapLength are raw pixels. Example: height 1f at density 2 gives a 2px-tall
 * canvas, a line at y = 1 with stroke 2px, and dashes of 3px on and 3px off.
 */
@Composable
fun Divider(modifier: Modifier, color: Color = dividerColor, height: Float = 1f, dashLength: Float = 3f, gapLength: Float = 3f) {
    Canvas(
        modifier = modifier
            .height(height.dp)
    ) {
        // Dashed line centred across the canvas height
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        )
    }
}

/**
 * Lays out the strings in two equal-width columns, each entry drawn as a BulletLabel.
 */
@Composable
fun TwoColumnList(modifier: Modifier = Modifier, items: List<String>) {
    // Even-indexed items go to the left column, odd-indexed to the right
    val left = items.filterIndexed { idx, _ -> idx % 2 == 0 }
    // Example: items a, b, c, d, e give a, c, e on the left and b, d on the right, so the left
    // column is one entry longer when the count is odd.
    val right = items.filterIndexed { idx, _ -> idx % 2 == 1 }

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both columns have weight 1f, so each takes half of the width left after the 16dp
            // padding and the 12dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                left.forEach { text -> BulletLabel(text) }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                right.forEach { text -> BulletLabel(text) }
            }
        }
    }
}

/**
 * One bullet entry: a 12dp square icon tinted with the primary text colour, then the text,
 * top-aligned so a wrapped label keeps the bullet at its first line.
 */
@Composable
fun BulletLabel(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 4dp top padding is applied inside the 12dp size box, shifting the glyph down toward
        // the first text line's baseline area.
        Icon(
            painter = painterResource(Res.drawable.ic_round_square),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .padding(top = 4.dp),
            tint = UniqUnitsTheme.currentColors.textPrimary
        )
        Text(
            text = text,
            color = UniqUnitsTheme.currentColors.textPrimary,
            style = TextStyle(
                fontFamily = interFontFamily(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Renders a list block in one of two styles picked by mode, and reports chart taps through
 * onChartSelected; the shared-transition scopes are only passed on to ChartExampleItem.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ListWithCharts(
    title: String?,
    items: List<UnorderedListItem>,
    locale: String,
    definitions: List<DefinitionItem>,
    mode: String?,
    showDivider: Boolean,
    showRule: Boolean,
    firstNoArrow: Boolean,
    showTopDivider: Boolean,
    showBottomDivider: Boolean,
    showEdgeDivider: Boolean,
    onChartSelected: (CardElement.ChartExample) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?
) {
    // Only the exact string "arrow" takes this path, and it returns early; definitions, showRule,
    // onChartSelected and the transition scopes are ignored there, and charts are not shown. Null
    // or any other mode falls through to the bulleted layout.
    if (mode == "arrow") {
        UnorderedListSection(
            title = title,
            items = items,
            locale = locale,
            showDivider = showDivider,
            firstNoArrow = firstNoArrow,
            showTopDivider = showTopDivider,
            showBottomDivider = showBottomDivider,
            showEdgeDivider = showEdgeDivider
        )
        return
    }

    val definitionTextColor = UniqUnitsTheme.currentColors.accent

    // Shared across all items: the popup currently shown and the index of the item that owns it,
    // with -1 meaning none.
    var termsPopup by remember { mutableStateOf<DefinitionPopupState?>(null) }
    var selectedDefinitionItem by remember { mutableIntStateOf(-1) }
    // The current density is read once here and passed into every PageListClickableText call.
    val density = LocalDensity.current

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Items are spaced 8dp apart, and the whole block is inset 22dp to match the arrow
        // variant's side padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (title != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = parseHtml(title),
                        color = UniqUnitsTheme.currentColors.textPrimary,
                        style = TextStyle(
                            fontFamily = interFontFamily(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 21.sp
                        )
                    )
                    // The rule under the title is drawn only when a title exists, as a 2dp
                    // full-width bar after a 6dp gap.
                    if (showRule) {
                        Spacer(modifier = Modifier.height(6.dp))
                        Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(Color(0xFF006EDD), RectangleShape))
                    }
                }
            }

            items.forEachIndexed { index, item ->
                val localeString = item.text.getLocaleString(locale)
                val noArrow = index == 0 && firstNoArrow

                // When the first item is arrowless and its localized text is empty, no row is
                // drawn, yet its charts below are still rendered.
                when {
                    noArrow && localeString.isEmpty() -> Unit
                    noArrow ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // A 12dp spacer matches the bullet icon width, so the arrowless first
                            // line aligns with the bulleted lines.
                            Spacer(modifier = Modifier.size(12.dp))
                            if (definitions.isNotEmpty()) {
                                // When definitions exist the text goes through
                                // PageListClickableText. The first callback records which item
                                // opened which popup, and the second resets both values to -1 and
                                // null. Because the state is shared, opening a popup in one item
                                // replaces any popup recorded for another.
                                PageListClickableText(
                                    localeString,
                                    definitions,
                                    definitionTextColor,
                                    density,
                                    Modifier.weight(1f),
                                    index,
                                    selectedDefinitionItem,
                                    termsPopup,
                                    { itemIndex, popup ->
                                        selectedDefinitionItem = itemIndex
                                        termsPopup = popup
                                    },
                                    {
                                        selectedDefinitionItem = -1
                                        termsPopup = null
                                    }
                                )
                            } else {
                                // Without definitions the text is rendered as parsed HTML with no
                                // clickable terms.
                                Text(
                                    text = parseHtml(localeString),
                                    modifier = Modifier.weight(1f),
                                    color = UniqUnitsTheme.currentColors.textPrimary,
                                    style = TextStyle(
                                        fontFamily = interFontFamily(),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 21.sp
                                    )
                                )
                            }
                        }
                    else ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Same 12dp square bullet and 4dp top padding as BulletLabel, so both
                            // bulleted layouts look alike.
                            Icon(
                                painter = painterResource(Res.drawable.ic_round_square),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(12.dp)
                                    .padding(top = 4.dp),
                                tint = UniqUnitsTheme.currentColors.textPrimary
                            )
                            // Same definition handling as the arrowless branch, with both branches
                            // writing to the same shared popup state.
                            if (definitions.isNotEmpty()) {
                                PageListClickableText(
                                    localeString,
                                    definitions,
                                    definitionTextColor,
                                    density,
                                    Modifier.weight(1f),
                                    index,
                                    selectedDefinitionItem,
                                    termsPopup,
                                    { itemIndex, popup ->
                                        selectedDefinitionItem = itemIndex
                                        termsPopup = popup
                                    },
                                    {
                                        selectedDefinitionItem = -1
                                        termsPopup = null
                                    }
                                )
                            } else {
                                Text(
                                    text = parseHtml(localeString),
                                    modifier = Modifier.weight(1f),
                                    color = UniqUnitsTheme.currentColors.textPrimary,
                                    style = TextStyle(
                                        fontFamily = interFontFamily(),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 21.sp
                                    )
                                )
                            }
                        }
                }

                // Each chart attached to the item becomes a CardElement.ChartExample, shown in
                // list order beneath that item's text.
                item.charts.forEach { chart ->
                    val example = CardElement.ChartExample(
                        id = chart.id,
                        url = chart.url,
                        title = chart.title,
                        subtitle = chart.subtitle
                    )
                    // The click lambda is remembered with example and onChartSelected as keys, so
                    // it is rebuilt only when one of them differs from the previous composition.
                    ChartExampleItem(Modifier.padding(top = 4.dp), example, locale,
                        remember(example, onChartSelected) { { onChartSelected(example) } },
                        sharedTransitionScope, animatedVisibilityScope)
                }
            }
        }
    }
}
