/*
 * Renders the final test's important info screen: a header with a back action, then a rounded
 * white card with a text body at its top and a start button pinned to its bottom. BodyFooterLayout
 * lays out the card's contents. It subcomposes ImportantInfoSection and the footer button again
 * and again with a growing size value until their combined measured height fits the card. That
 * size is subtracted from every font size and line height in both the body and the button, so a
 * larger value gives smaller text. The two callbacks given to ImportantInfoScreen go straight to
 * the back icon and the button.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_back_to_learning
import com.callevik.design.generated.resources.course_important_info_intro
import com.callevik.design.generated.resources.course_important_info_p1
import com.callevik.design.generated.resources.course_important_info_p2
import com.callevik.design.generated.resources.course_important_info_p3
import com.callevik.design.generated.resources.course_important_info_title
import com.callevik.design.generated.resources.course_start_assessment
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Fixed colors for the card text and the button fill, apart from the theme colors the header uses.
 */
private val TextColor = Color(0xFF312C2C)
private val ButtonBackgroundColor = Color(0xFF383838)

/** Content: title, intro, paragraphs. Sizes shrink by the given text size. */
@Composable
fun ImportantInfoSection(textSize: TextUnit) = with(textSize.value){
    // Inside with, this@with is the bare float of textSize, whatever its unit. With textSize 1.0
    // the title becomes 19sp on 22.4sp lines and the paragraphs 13sp on 17sp lines. The value must
    // stay below 14 for the body font sizes to stay positive.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 26.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title is centered; the intro and paragraphs keep the column's start alignment.
        Text(
            text = stringResource(Res.string.course_important_info_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp),
            color = TextColor,
            fontSize = (20f - this@with).sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = (23.4f - this@with).sp,
        )
        Text(
            text = stringResource(Res.string.course_important_info_intro),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = TextColor,
            fontSize = (14f - this@with).sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily(),
            lineHeight = (17.5f - this@with).sp,
        )
        Text(
            text = stringResource(Res.string.course_important_info_p1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            color = TextColor,
            fontSize = (14f - this@with).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFontFamily(),
            lineHeight = (18f - this@with).sp,
        )
        Text(
            text = stringResource(Res.string.course_important_info_p2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = TextColor,
            fontSize = (14f - this@with).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFontFamily(),
            lineHeight = (18f - this@with).sp,
        )
        Text(
            text = stringResource(Res.string.course_important_info_p3),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = TextColor,
            fontSize = (14f - this@with).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFontFamily(),
            lineHeight = (18f - this@with).sp,
        )
        // This spacer counts toward the measured column height, so it uses up part of the card
        // space that BodyFooterLayout checks.
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * Full important info screen: header (← Back to learning) + white card with
 * content (title, intro, paragraphs) + "Start assessment" button at its bottom.
 */
@Composable
fun ImportantInfoScreen(
    onBackClick: () -> Unit,
    onStartClick: () -> Unit,
) {
    // The inset paddings come after background, so the background fills behind the system bars
    // while the children stay inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 23.dp, top = 20.dp, end = 23.dp, bottom = 26.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null indication with a remembered interaction source makes the icon tappable
            // without any press ripple.
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackClick
                    ),
                tint = UniqUnitsTheme.currentColors.textPrimary
            )
            Text(
                text = stringResource(Res.string.course_back_to_learning),
                modifier = Modifier.padding(start = 12.dp),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily()
            )
        }
        // weight(1f) gives the card all the height left under the header, less the 63dp bottom
        // padding, so BodyFooterLayout gets a bounded maxHeight to fit against.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 23.dp)
                .padding(bottom = 63.dp)
        ) {
            // drawShadow comes before clip, so the 24dp rounded clip applies to the background,
            // border and content after it but not to the shadow modifier.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawShadow(
                        color = Color(0x2B848484),
                        blurRadius = 24f,
                        offsetX = 5f,
                        offsetY = 3f,
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White)
                    .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp))
            ) {
                // The footer lambda gets the same size the layout passes to the body, so the
                // button text shrinks in step with the paragraphs.
                BodyFooterLayout(
                    modifier = Modifier.fillMaxSize(),
                    footer = { textSize ->
                        StartAssessmentButton(
                            textSize = textSize,
                            onClick = onStartClick
                        )
                    }
                )
            }
        }
    }
}

/**
 * Places a body at the top and a footer at the bottom of the full incoming box, choosing the
 * smallest size step at which both fit in the height together. Only the .value of minSize and
 * maxSize is used, so the default 0.2em acts as 0.2. The loop runs at least once whenever
 * minSize.value <= maxSize.value, and the !! calls below rely on that. If no step fits, the last
 * measured pair, near size 10, is placed anyway.
 */
@Composable
fun BodyFooterLayout(
    modifier: Modifier = Modifier,
    minSize: TextUnit = (0.2f).em,
    maxSize: TextUnit = 10.sp,
    footer: @Composable (TextUnit) -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = { constraints ->
            var lastBody: Placeable? = null
            var lastFooter: Placeable? = null
            var size = minSize.value
            // Step the size until body and footer fit together in the height
            while (size <= maxSize.value) {
                // Body and footer are each measured against the whole constraints, not against the
                // space left over. Only the sum test below decides whether they fit.
                val (bodyP, footerP) = measureBodyAndFooter(constraints, footer, size)

                lastBody = bodyP
                lastFooter = footerP

                // For example, with maxHeight 600, a body of 540 and a footer of 80, 620 > 600, so
                // the loop tries again with smaller text.
                if (bodyP.height + footerP.height <= constraints.maxHeight) break
                // Each pass raises the subtracted amount, which lowers every font size by 0.2sp.
                // For example, going from 0.2 to 0.4 takes the title from 19.8sp to 19.6sp. Repeated
                // float addition can drift, so the final size may not land exactly on maxSize.
                size += 0.2f
            }

            val w = constraints.maxWidth
            val h = constraints.maxHeight

            layout(w, h) {
                // lastBody is set on the first pass, so it is non-null here.
                lastBody!!.placeRelative(0, 0)

                // The footer's bottom edge meets the layout's bottom: with h 600 and a footer 80
                // high, y is 520. The footer is placed after the body, so it draws on top wherever
                // they overlap.
                val y = h - lastFooter!!.height
                lastFooter!!.placeRelative(0, y)
            }
        }
    )
}

/**
 * Composes and measures one candidate pair for a given size. The size is part of each slot key, so
 * every pass in a measure step uses its own keys rather than reusing an earlier pass's slot.
 */
fun SubcomposeMeasureScope.measureBodyAndFooter(
    constraints: Constraints,
    footer: @Composable (TextUnit) -> Unit,
    size: Float,
): Pair<Placeable, Placeable> {
    // Only the first measurable is measured; ImportantInfoSection emits a single Column as its
    // root.
    val bodyP = subcompose("body_$size") {
        ImportantInfoSection(size.sp)
    }.first().measure(constraints)

    // Likewise only the footer's first root is measured; StartAssessmentButton emits one outer
    // Box.
    val footerP = subcompose("footer_$size") {
        footer(size.sp)
    }
        .first()
        .measure(constraints)
    return Pair(bodyP, footerP)
}

@Composable
fun StartAssessmentButton(
    textSize: TextUnit,
    onClick: () -> Unit
) = with(textSize.value){
    // The 29dp bottom padding is part of the footer's measured height, so it lifts the button off
    // the card's bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 29.dp),
        contentAlignment = Alignment.Center
    ) {
        // clip comes before background and clickable, so the dark fill and the press feedback both
        // follow the circle. Padding comes after clickable, so the whole padded pill takes taps.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(ButtonBackgroundColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 31.5.dp, vertical = 13.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is 16sp minus the step: at size 2.0 it is 14sp, while the body paragraphs
            // are then 12sp.
            Text(
                text = stringResource(Res.string.course_start_assessment),
                color = Color.White,
                fontSize = (16f - this@with).sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily()
            )
        }
    }
}
