/*
 * Draws a card whose look is driven by one progress value. Above zero progress, the corners
 * animate from 20 to 24 dp, the top padding grows, and a two-part headline fades in and gains
 * height. At progress 1 or more, the card is capped at 144 dp tall. A title row with an arrow
 * button always sits at the bottom. The button only calls onClick, so the caller owns any expanded
 * state and must pass progress back in.
 */
package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.callevik.course.impl.generated.resources.ic_arrow_down
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_lessons
import com.callevik.design.generated.resources.course_markets_wont_wait
import com.callevik.design.generated.resources.course_sharpen_edge
import com.callevik.design.generated.resources.course_toggle_sections
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.theme.montserratFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * progress is read as a 0-to-1 fraction and is not clamped, so values above 1 push padding and
 * headline height past their full sizes; only the card's total height is capped.
 */
@Composable
internal fun GuidebookWelcomeCard(
    modifier: Modifier = Modifier,
    progress: Float,
    onClick: () -> Unit
) {
    // The radius target switches on any positive progress instead of scaling with it, so the 300
    // ms tween runs once when progress leaves or returns to zero.
    val animatedCornerRadius by animateDpAsState(
        targetValue = if (progress > 0) 24.dp else 20.dp,
        animationSpec = tween(durationMillis = 300),
        label = "cornerRadius"
    )
    val backgroundColor = Color(0xFFDDDCDA)
    // The shape is rebuilt from the animated radius on each recomposition, so the background drawn
    // below follows the animation.
    val backgroundShape = RoundedCornerShape(animatedCornerRadius)

    // Top padding is 8 + 8 × progress dp: 8 at 0, 12 at 0.5, 16 at 1.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .then(
                if (progress >= 1f) {
                    // Below full progress no cap applies, and the height comes from the content.
                    Modifier.heightIn(max = 144.dp)
                } else {
                    Modifier
                }
            )
            .drawBehind {
                // Because this comes before padding in the chain, the background covers the padded
                // area too.
                drawOutline(backgroundShape.createOutline(size, layoutDirection, this), backgroundColor)
            }
            .padding(
                start = 16.dp,
                top = (8f + 8f * progress).dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
    ) {
        // At zero progress the headline is not composed at all, so its string and font lookups are
        // skipped and the title row sits at the top.
        if (progress > 0f) {
            // Alpha and height both scale with progress: at 0.5 the headline is half transparent
            // and 38 dp tall. The coercion keeps a negative progress from giving a negative
            // height.
            Column(
                modifier = Modifier
                    .graphicsLayer { alpha = progress }
                    .height((76.dp * progress).coerceAtLeast(0.dp)),
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            ) {
                val textBefore = stringResource(Res.string.course_markets_wont_wait)
                val textHighlight = stringResource(Res.string.course_sharpen_edge)
                val montserrat = montserratFontFamily()
                // The two strings are joined with no separator: the first is secondary-colored at
                // medium weight, the highlight is primary-colored at normal weight.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = UniqUnitsTheme.currentColors.textSecondary,
                                fontWeight = FontWeight.Medium
                            )
                        ) { append(textBefore) }
                        withStyle(
                            SpanStyle(
                                color = UniqUnitsTheme.currentColors.textPrimary,
                                fontWeight = FontWeight.Normal
                            )
                        ) { append(textHighlight) }
                    },
                    fontFamily = montserrat,
                    fontSize = 20.sp,
                    lineHeight = 22.sp,
                    letterSpacing = (-0.80).sp
                )
            }
        }

        // Shown at every progress value, so the collapsed card still keeps its title and toggle.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            val inter = interFontFamily()
            Text(
                text = stringResource(Res.string.course_lessons),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = inter
            )

            // The remembered source is paired with indication = null, so taps show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // CenterEnd moves the arrow to the right edge of the 44 dp tap area, so the arrow
                // lines up with the row's end while the tap area stays larger.
                Icon(
                    painter = painterResource(com.callevik.course.impl.generated.resources.Res.drawable.ic_arrow_down),
                    contentDescription = stringResource(Res.string.course_toggle_sections),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = UniqUnitsTheme.currentColors.textPrimary
                )
            }
        }
    }
}
