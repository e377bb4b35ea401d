/*
 * Draws a white definition card with a small upward arrow that points at a word. The arrow and
 * corner sizes are converted from dp to pixels and handed to TooltipShape. That one shape then
 * drives the shadow, background, border and clip, so all of them follow the arrow outline. The
 * content is pushed down by the arrow height so it sits in the card body. The content is a
 * full-height accent bar beside a column holding a title row, with a tinted info icon, and the
 * description.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_info
import com.callevik.design.theme.interFontFamily

@Composable
fun DefinitionTooltip(
    title: String,
    description: String,
    arrowX: Float,
    accentColor: Color,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // These are pixel values because TooltipShape builds its path in the outline's pixel space.
    // arrowX must use the same space, measured from the tooltip's left edge.
    val arrowWidth = with(density) { 14.dp.toPx() }
    val arrowHeight = with(density) { 7.dp.toPx() }
    val cornerRadius = with(density) { 14.dp.toPx() }

    // Keyed on every constructor input, so a new shape is built only when the arrow moves or the
    // density-derived sizes change.
    val shape = remember(arrowX, arrowWidth, arrowHeight, cornerRadius) {
        TooltipShape(
            arrowX = arrowX,
            arrowWidth = arrowWidth,
            arrowHeight = arrowHeight,
            cornerRadius = cornerRadius
        )
    }

    // Only 20% opacity of the accent, giving a faint hairline on the card edge.
    val borderColor = accentColor.copy(alpha = 0.2f)

    // The shadow comes first so it is drawn outside the clip. The clip keeps the square accent bar
    // inside the rounded corners. The top padding converts arrowHeight back to dp so the content
    // starts where the shape's body starts, below the arrow strip.
    Box(
        modifier = modifier
            .shadow(12.dp, shape)
            .background(Color.White, shape)
            .border(0.5.dp, borderColor, shape)
            .clip(shape)
            .padding(top = with(density) { arrowHeight.toDp() }),
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Min gives the row a definite height equal to the text column's own height.
        // The accent bar's fillMaxHeight then spans exactly the title plus the description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Accent bar
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(accentColor, RectangleShape)
            )

            Column(
                modifier = Modifier.padding(start = 12.dp, top = 10.dp, end = 14.dp, bottom = 12.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A small chip behind the icon, tinted with the accent at 12% opacity.
                    Box(
                        modifier = Modifier
                            .background(accentColor.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(Res.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            colorFilter = ColorFilter.tint(accentColor)
                        )
                    }
                    // Only the first character is uppercased; an empty title stays empty. Long
                    // titles are cut to one line.
                    Text(
                        text = title.replaceFirstChar { it.uppercaseChar() },
                        color = accentColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFontFamily(),
                        maxLines = 1
                    )
                }

                Spacer(Modifier.height(6.dp))

                // The description has no line limit, so it wraps and grows the card and the accent
                // bar with it.
                Text(
                    text = description.replaceFirstChar { it.uppercaseChar() },
                    color = Color(0xFF555555),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily(),
                    lineHeight = 16.sp
                )
            }
        }
    }
}
