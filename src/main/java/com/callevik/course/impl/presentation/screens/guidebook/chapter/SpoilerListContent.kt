/*
 * Renders a localized list of collapsible spoilers next to a thin drawn rail. SpoilerListContent
 * keeps one open/closed flag per item in a state list, passes each item's flag to spoilerItem, and
 * flips it on tap, which recomposes that item and animates its body. Beside the LazyColumn,
 * listItemSpacer reads the shared LazyListState's visible item positions on every draw and lays
 * out one rounded segment per item, centred in the space the list occupies, each linked by a
 * connector toward the list. The rail is only composed once the list reports more than one item.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_gb_rocket
import com.callevik.course.impl.generated.resources.ic_spoiler_close
import com.callevik.course.impl.generated.resources.ic_spoiler_open
import com.callevik.design.theme.interFontFamily

import org.jetbrains.compose.resources.painterResource

/**
 * Used as a density-scaled pixel value on the canvas and as dp for the item border shape, so both
 * come out as 8 dp.
 */
private val cornerRadius = 8f
private val accentColor = Color(0xFF212119)
private val borderColor = Color(0xFF212119)
private val textColor = Color(0xFF212119)
private val checkedTextColor = Color(0xFFC1C1C1)
/**
 * Scaled the same way: 0.84 dp for both the item border and the rail stroke.
 */
private val borderWidth = 0.84f

@Composable
private fun listItemSpacer(
    listState: LazyListState,
    itemsCount: Int,
    modifier: Modifier
) {
    // An empty list draws nothing here; with zero items the gap count below would also turn
    // negative.
    if (itemsCount == 0) return
    val density = LocalDensity.current
    // Draws one rounded segment per visible item, linked to the next one by a short connector
    Canvas(
        modifier = modifier.width(8.dp)
    ) {
        val colorFirst = borderColor
        val colorSecond = accentColor
        // Constants are multiplied by density by hand so the rail matches the dp sizes of
        // spoilerItem's border and corners.
        val strokeWidthPx = borderWidth * density.density
        val radiusPx = cornerRadius * density.density
        val gapPx = 3.dp.toPx()
        val dashPx = 1.dp.toPx()

        val lineX = strokeWidthPx / 2f
        val rightX = 8.dp.toPx()

        // Only items 0 and itemsCount - 1 bound the rail; when either is scrolled out of view, the
        // top falls back to 0 and the bottom to this canvas's height.
        val firstItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == 0 }
        val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull { it.index == itemsCount - 1 }

        val availableTop = (firstItem?.offset ?: 0).toFloat()
        val availableBottom = ((lastItem?.let { it.offset + it.size } ?: size.height.toInt())).toFloat()
        // Offsets come from the list's viewport and are used directly as y positions in this
        // canvas; a negative span is clamped to zero.
        val totalAvailable = (availableBottom - availableTop).coerceAtLeast(0f)

        val linePx = 34.dp.toPx()
        val totalGap = gapPx * (itemsCount - 1)
        val totalContent = itemsCount * linePx + totalGap
        // Example: 3 items give 3 × 34 + 2 × 3 = 108 dp of segments; with 148 dp available, 20 dp
        // is left above and below. If the segments don't fit, edgeSpace stays 0 and the later ones
        // get trimmed.
        val edgeSpace = ((totalAvailable - totalContent) / 2f).coerceAtLeast(0f)

        var y = availableTop + edgeSpace
        repeat(itemsCount) { index ->
            val lineHeight = linePx
            // Trims a segment that would cross the lower bound: if it would end 10 dp past it,
            // only 24 of its 34 dp are drawn, and once it starts past the bound its height is 0.
            val overflowBottom = (y + lineHeight) - (availableBottom - edgeSpace)
            val trimmedHeight = if (overflowBottom > 0f) (lineHeight - overflowBottom).coerceAtLeast(0f) else lineHeight

            if (trimmedHeight > 0f) {
                // Capping the radius at half the height keeps the top and bottom caps from
                // overlapping on short, trimmed segments.
                val finalRadius = radiusPx.coerceAtMost(trimmedHeight / 2f)
                val path = Path().apply {
                    // Upper cap: a half circle from the left of lineX over the top to its right.
                    moveTo(lineX, y + finalRadius)
                    arcTo(
                        rect = androidx.compose.ui.geometry.Rect(
                            lineX - finalRadius, y,
                            lineX + finalRadius, y + finalRadius * 2
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = 180f,
                        forceMoveTo = false
                    )
                    // Lower cap: starts at the right end and sweeps under the bottom back to the
                    // left.
                    moveTo(lineX + finalRadius, y + trimmedHeight)
                    arcTo(
                        rect = androidx.compose.ui.geometry.Rect(
                            lineX - finalRadius, y + trimmedHeight - finalRadius * 2,
                            lineX + finalRadius, y + trimmedHeight
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 180f,
                        forceMoveTo = false
                    )
                }

                // Caps alternate between the two colours by index parity, and the stroke is
                // widened by half a pixel.
                drawPath(path = path, color = if (index % 2 == 0) colorFirst else colorSecond, style = Stroke(width = strokeWidthPx + 0.5f))
                // The body between the caps is drawn at half opacity and inset by dashPx at each
                // end; the next two lines paint those ends at full opacity.
                drawLine(color = colorSecond.copy(alpha = 0.5f), start = Offset(lineX, y + dashPx), end = Offset(lineX, y + trimmedHeight - dashPx), strokeWidth = strokeWidthPx)
                drawLine(color = colorSecond, start = Offset(lineX, y), end = Offset(lineX, y + dashPx), strokeWidth = strokeWidthPx)
                drawLine(color = colorSecond, start = Offset(lineX, y + trimmedHeight - dashPx), end = Offset(lineX, y + trimmedHeight), strokeWidth = strokeWidthPx)
            }

            // Every segment but the last gets a connector from its middle to a 2 dp dot at the
            // canvas's right edge, drawn even when the segment itself was trimmed away.
            if (index < itemsCount - 1) {
                val ty = y + trimmedHeight / 2f
                drawLine(color = colorFirst, start = Offset(lineX + strokeWidthPx / 2f, ty), end = Offset(rightX, ty), strokeWidth = strokeWidthPx)
                drawCircle(color = colorFirst, radius = 2.dp.toPx(), center = Offset(rightX, ty))
            }
            // Advances by the untrimmed height, so segments stay on a 37 dp pitch whatever was
            // trimmed.
            y += lineHeight + if (index < itemsCount - 1) gapPx else 0f
        }
    }
}

@Composable
private fun spoilerItem(
    title: String,
    text: String,
    isChecked: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; with indication null, taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = borderWidth.dp,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = TextStyle(
                    fontFamily = interFontFamily(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    lineHeight = 18.4.sp,
                    letterSpacing = (-0.17).sp,
                    color = if (isChecked) checkedTextColor else textColor,
                ),
                modifier = Modifier.padding(start = 16.dp)
            )

            // Only the final spoiler shows the rocket icon after its title.
            if (isLast) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(Res.drawable.ic_gb_rocket),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }

            // The weighted spacer pushes the open/close icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // The icon follows the checked flag: the close icon while expanded, the open icon
            // while collapsed.
            Icon(
                painter = painterResource(
                    if (isChecked) Res.drawable.ic_spoiler_close else Res.drawable.ic_spoiler_open
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 7.dp),
                tint = Color.Unspecified
            )
        }

        // The body text is composed only while checked, and it expands or shrinks vertically on
        // each toggle.
        AnimatedVisibility(
            visible = isChecked,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Text(text = text)
        }
    }
}

@Composable
internal fun SpoilerListContent(
    list: CardElement.SpoilerList,
    selectedLocale: String,
    modifier: Modifier
) {
    // Flags start all false, sized from the items at first composition; remember has no key, so
    // the flags are not rebuilt if the items change.
    val checkedStates = remember {
        mutableStateListOf<Boolean>().apply {
            addAll(List(list.items.size) { false })
        }
    }
    val listState = rememberLazyListState()
    // derivedStateOf makes recomposition depend only on whether the count crosses 1, not on every
    // layout pass.
    val showSpacer = remember { derivedStateOf { listState.layoutInfo.totalItemsCount > 1 } }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The list takes the remaining width, and the 8 dp rail sits after an 8 dp gap.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            state = listState,
            contentPadding = PaddingValues(bottom = 6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // An index beyond the stored flags reads as unchecked.
            itemsIndexed(list.items) { index, item ->
                val isChecked = index in checkedStates.indices && checkedStates[index]
                // On tap, the flag list is padded with false up to this index and then that flag
                // is flipped; items toggle independently, so several can be open at once.
                spoilerItem(
                    title = item.title.getLocaleString(selectedLocale),
                    text = item.text.getLocaleString(selectedLocale),
                    isChecked = isChecked,
                    isLast = index == list.items.lastIndex,
                    onClick = {
                        while (checkedStates.size <= index) checkedStates.add(false)
                        checkedStates[index] = !isChecked
                    }
                )
            }
        }

        // The rail is drawn for the full item count and inset 20 dp at top and bottom within the
        // row's height.
        if (showSpacer.value) {
            listItemSpacer(
                listState = listState,
                itemsCount = list.items.size,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 20.dp)
            )
        }
    }
}
