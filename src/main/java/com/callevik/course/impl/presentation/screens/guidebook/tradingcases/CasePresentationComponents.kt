/*
 * Stateless Compose pieces for a stepped trading-case walkthrough: a slide progress strip, a
 * header with back action and step counter, bottom button rows, a typed narrative card, a labeled
 * progress row and a closing result card. The caller owns all state and passes in the pager index,
 * slide count, texts, flags and click lambdas. Each composable only renders those inputs and
 * forwards taps to the given callbacks. The two bar colors carry the shared active and inactive
 * look across these pieces.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_back
import com.callevik.design.generated.resources.common_nav_back
import com.callevik.design.generated.resources.common_nav_done
import com.callevik.design.generated.resources.common_nav_next
import com.callevik.design.generated.resources.common_no
import com.callevik.design.generated.resources.common_yes
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.geistMonoFontFamily
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToLong

// ─── Colors ───────────────────────────────────────────────────────────────────

internal val ActiveBarColor = Color(0xFF2D6CE2)
/**
 * Neutral grey used for unfilled progress bars and for the borders of the Back buttons and the
 * narrative card.
 */
private val InactiveBarColor = Color(0xFFE0DFDC)

// ─── Composables ──────────────────────────────────────────────────────────────

/** Horizontal progress bars — one per slide, active color up to the current index. */
@Composable
internal fun StepProgressBars(
    images: List<String>,
    pagerIndex: Int,
    modifier: Modifier,
) {
    // With no slides, a 16dp spacer built on the caller's modifier keeps roughly the same vertical
    // space the bars would take.
    if (images.isEmpty()) {
        Spacer(modifier.height(16.dp))
        return
    }
    // Every bar has weight 1, so all bars share the row width equally, with 6dp gaps between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Bars up to and including pagerIndex are active, so pagerIndex is read as zero-based.
        // With 4 images and pagerIndex 1, bars 0 and 1 are blue and bars 2 and 3 are grey. A
        // pagerIndex of -1 leaves all bars grey, and any value of size-1 or more fills them all.
        images.indices.forEach { i ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(3.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(if (i <= pagerIndex) ActiveBarColor else InactiveBarColor),
            )
        }
    }
}

/** Navigation buttons: Back (optional) + primary Next/Done button. */
@Composable
internal fun NavigationButtons(
    isFirst: Boolean,
    isLast: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // With Back shown, the weights 1 and 3 split the width one quarter to Back and three quarters
    // to the primary button. Without Back, the primary button is the only weighted child and fills
    // the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The first slide gets no Back button.
        if (!isFirst) {
            // Back — outlined button (white + border)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(Color.White, RectangleShape)
                    .border(1.dp, InactiveBarColor, RectangleShape)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.common_nav_back),
                    color = Color(0xFF383838),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = geistMonoFontFamily(),
                )
            }
        }
        // Next / Done
        Box(
            modifier = Modifier
                .weight(3f)
                .height(48.dp)
                .background(Color(0xFF383838), RectangleShape)
                .clickable(onClick = onNext),
            contentAlignment = Alignment.Center,
        ) {
            // Only the label changes between Next and Done, and both call onNext, so the caller
            // decides what finishing means.
            Text(
                text = stringResource(if (isLast) Res.string.common_nav_done else Res.string.common_nav_next),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = geistMonoFontFamily(),
            )
        }
    }
}

/** Shows Back on the left, step counter centered, title tag on the right. */
@Composable
internal fun CaseHeader(
    title: String,
    pagerIndex: Int,
    slidesSize: Int,
    onBack: () -> Unit,
    onTitleClick: (() -> Unit)?,
) {
    // The three children are aligned independently inside one Box. The counter stays centered on
    // the full width no matter how wide the back label or title tag are, though long content can
    // overlap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A remembered interaction source with a null indication makes the back area clickable
        // without a ripple.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBack,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = null,
                tint = Color(0xFF212119),
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(Res.string.common_back),
                color = Color(0xFF212119),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
            )
        }
        // The counter is hidden when there are no slides. pagerIndex is printed exactly as given,
        // so the caller must pass the number meant for display.
        if (slidesSize > 0) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "${pagerIndex}",
                    color = Color(0xFF666666),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFontFamily(),
                )
                // The total uses the same grey at half alpha (0x80), so it reads lighter than the
                // current step.
                Text(
                    text = "/${slidesSize}",
                    color = Color(0x80666666),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFontFamily(),
                )
            }
        }
        // The title tag is clickable only when onTitleClick is non-null. Otherwise the empty
        // Modifier is chained and taps do nothing.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(Color.White, RectangleShape)
                .border(1.dp, Color(0xFF383838), RectangleShape)
                .then(onTitleClick?.let {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = it,
                    )
                } ?: Modifier)
                .padding(horizontal = 10.dp, vertical = 5.dp)
        ) {
            Text(
                text = "$title ↗",
                color = Color(0xFF1A1A1A),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = geistMonoFontFamily(),
            )
        }
    }
}

/**
 * Full-screen translucent overlay holding a result card. A tap anywhere on the overlay, with no
 * ripple, calls onResultClick.
 */
@Composable
internal fun CaseResultCard(
    hasResult: Boolean,
    resultPositive: Boolean?,
    finalResume: String,
    resultPips: Double,
    riskPips: Double,
    language: String?,
    pagerIndex: Int,
    slidesSize: Int,
    onResultClick: () -> Unit,
) {
    // The case counts as won only when a result exists and the sign of resultPips agrees with
    // resultPositive, where null counts as false. For example, 12.5 with true gives true, -3 with
    // false gives true, and 12.5 with null gives false. Zero pips count as not positive.
    val caseResult = hasResult && (resultPips > 0) == (resultPositive == true)
    // With no result the marker color stays ActiveBarColor. With a result it is blue when
    // caseResult holds and red otherwise. The lazy value is computed on first read, which only
    // happens in the hasResult branch.
    val rectBottomColor by lazy {
        if (!hasResult) ActiveBarColor else {
            if (caseResult) Color(0xFF006EDD) else Color(0xFFFF4E51)
        }
    }
    val mainBorderColor = Color(0xFF212119)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x33FFFFFF), RectangleShape)
            .clickable(
                onClick = onResultClick,
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(Color.White, RectangleShape)
                .border(1.dp, mainBorderColor, RectangleShape).drawBehind {
                    // Dividers under the header and, with a result, above the result row
                    val strokeWidth = 1.dp.toPx()
                    // This 50.57dp must equal the header row height below so the drawn line sits
                    // on the header's lower edge. Change both together.
                    val headerBottom = 50.57f.dp.toPx()
                    drawLine(mainBorderColor, Offset(0f, headerBottom), Offset(size.width, headerBottom), strokeWidth)
                    if (hasResult) {
                        // The line sits 26dp above the bottom, matching the 26dp result row
                        // height, so it is drawn only when that row exists.
                        val resultTop = size.height - 26.dp.toPx()
                        drawLine(mainBorderColor, Offset(0f, resultTop), Offset(size.width, resultTop), strokeWidth)
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.57f.dp)
                        .padding(horizontal = 26.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only "ru" selects the Russian strings. Any other language, including null,
                    // shows English. These texts are inline rather than string resources.
                    Text(
                        text = when (language) {
                            "ru" -> "Кейс пройден"
                            else -> "Case completed"
                        },
                        fontSize = 14.sp,
                        fontFamily = geistMonoFontFamily(),
                        fontWeight = FontWeight.Medium,
                        color = Color(0xFF808080),
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The card counter prints pagerIndex and slidesSize unchanged, like the
                        // header counter, in a darker and a lighter grey.
                        Text(
                            text = "${pagerIndex}",
                            color = Color(0xFF212119),
                            fontSize = 14.sp,
                            fontFamily = geistMonoFontFamily(),
                        )
                        Text(
                            text = "/${slidesSize}",
                            color = Color(0xFF9E9E9E),
                            fontSize = 14.sp,
                            fontFamily = geistMonoFontFamily(),
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 26.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = when (language) {
                            "ru" -> "Итог:"
                            else -> "Resume:"
                        },
                        fontSize = 16.sp,
                        fontFamily = geistMonoFontFamily(),
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF212119),
                    )
                    // A blank resume skips both the spacer and the text, so the section ends right
                    // after its label.
                    if (finalResume.isNotBlank()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = finalResume,
                            color = Color(0xFF212119),
                            fontSize = 14.sp,
                            fontFamily = geistMonoFontFamily(),
                            lineHeight = 20.sp,
                        )
                    }
                }
                val currencyPips by lazy {
                    // The value is rounded to one decimal by scaling by 10 and rounding to a Long,
                    // then split into whole part and tenths on the absolute value. For example,
                    // 12.34 becomes 123 and then "+12.3", -0.96 becomes -10 and then "-1.0", and
                    // 0.04 becomes 0 and then "0.0". Ties round toward positive infinity, so -1.25
                    // gives "-1.2".
                    val value = (resultPips * 10).roundToLong()
                    val v = if (value < 0) -value else value
                    val signed = if (value > 0) "+" else if (value < 0) "-" else ""
                    "$signed${v / 10}.${v % 10}"
                }
                val currencyProfit by lazy {
                    // RR is resultPips divided by riskPips, falling back to 0 when riskPips is
                    // zero to avoid dividing by it. It uses the same one-decimal split but no plus
                    // sign. For example, 30 over 10 gives "3.0" and -15 over 10 gives "-1.5".
                    val value = ((if (riskPips != 0.0) resultPips / riskPips else 0.0) * 10).roundToLong()
                    val v = if (value < 0) -value else value
                    val signed = if (value < 0) "-" else ""
                    "$signed${v / 10}.${v % 10}"
                }
                // The 26dp height lines up with the divider drawn above and with the marker box.
                // The 18dp start padding leaves room for the 18dp-wide marker overlaid at the
                // bottom start.
                if (hasResult) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(26.dp)
                            .padding(start = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Result", color = Color(0xFF212119), fontSize = 14.sp,
                            fontFamily = geistMonoFontFamily(), lineHeight = 18.62.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 12.dp)
                        )
                        // Thin vertical divider between the label and the figures, spanning the
                        // 26dp row height.
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .background(mainBorderColor, RectangleShape)
                        )
                        Spacer(Modifier.width(12.dp))
                        // The figures render as, for example, "+12.3pips, RR=3.0". The unit is
                        // shrunk to 8sp while the numbers stay at 14sp.
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(currencyPips)
                                }
                                withStyle(SpanStyle(fontSize = 8.sp)) {
                                    append("pips")
                                }
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(", RR=$currencyProfit")
                                }
                            }, color = Color(0xFF212119),
                            fontFamily = geistMonoFontFamily(), lineHeight = 18.62.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // Drawn after the Column, so it lies on top, filling the padded gap at the start of
            // the result row with the win or loss color.
            if (hasResult) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .width(18.dp)
                        .height(26.dp)
                        .background(rectBottomColor, RectangleShape)
                )
            }
        }
    }
}

/**
 * IntrinsicSize.Min makes the row as tall as its text column, so the side bar's fractional height
 * refers to that text height.
 */
@Composable
internal fun LabeledProgressRow(
    label: String,
    value: String,
    dotVisible: Boolean,
    progress: Float,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
    ) {
        // progress is clamped to 0..1 before use, so a value of 1.7 fills the full height and -0.2
        // draws nothing. With 0.5 the bar covers the top half, since the Row aligns children to
        // the top.
        if (dotVisible) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight(progress.coerceIn(0f, 1f))
                    .background(ActiveBarColor, RectangleShape)
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                label, color = Color.Gray, fontSize = 13.sp,
                fontFamily = geistMonoFontFamily(), lineHeight = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                value, color = Color(0xFF212119), fontSize = 13.sp,
                fontFamily = geistMonoFontFamily(), lineHeight = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Same layout rules as NavigationButtons, but every visible button has weight 1. That gives equal
 * thirds with Back and equal halves without it. No is placed before Yes.
 */
@Composable
internal fun YesNoButtons(
    isFirst: Boolean,
    onBack: () -> Unit,
    onYes: () -> Unit,
    onNo: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (!isFirst) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(Color.White, RectangleShape)
                    .border(1.dp, InactiveBarColor, RectangleShape)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.common_nav_back),
                    color = Color(0xFF383838),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = geistMonoFontFamily(),
                )
            }
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(Color(0xFF1A1A1A), RectangleShape)
                .clickable(onClick = onNo),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(Res.string.common_no),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = geistMonoFontFamily(),
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(Color(0xFF1A1A1A), RectangleShape)
                .clickable(onClick = onYes),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(Res.string.common_yes),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = geistMonoFontFamily(),
            )
        }
    }
}

internal const val defaultIndex = 0

/**
 * The beat's narrative as it is typed: the full text, drawn invisibly, keeps the card's height while
 * [typedText] grows over it. Hidden until [shown].
 */
@Composable
internal fun CaseNarrativeCard(
    fullText: String,
    typedText: String,
    alpha: Float,
    shown: Boolean,
) {
    // Alpha is applied before the background and border, so the whole card fades. When shown is
    // false the alpha is forced to 0 while the card keeps its layout space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .alpha(if (shown) alpha else 0f)
            .background(Color.White, RectangleShape)
            .border(1.dp, InactiveBarColor, RectangleShape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // The full text is drawn transparent so the Box takes its final height up front. The typed
        // text overlays it from the same top-start corner, so the card does not grow as characters
        // appear. Both texts need the same size and font family for the heights to match.
        Text(text = fullText, color = Color.Transparent, fontSize = 15.sp, fontFamily = interFontFamily())
        Text(text = typedText, color = Color(0xFF212119), fontSize = 15.sp, fontFamily = interFontFamily())
    }
}
