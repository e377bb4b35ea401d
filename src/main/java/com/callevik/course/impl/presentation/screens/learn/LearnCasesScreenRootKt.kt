/*
 * Shows learn cases as a horizontally swipeable pager, one page per case, taken from the view
 * model's state. Each page has a header with the symbol, the UTC open date and the trade
 * direction, and a bordered card. The card holds the open and close factors, a position counter
 * and a trade line with result, stop-loss size and a profit ratio. The root owns the pager state
 * and hands each page callbacks that step one page back or forward. Those callbacks fire from
 * arrow buttons that briefly show a brighter gradient before calling them.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.callevik.course.api.model.LearnCase
import com.callevik.course.impl.generated.resources.Res as CourseRes
import com.callevik.course.impl.generated.resources.ic_arrow_left
import com.callevik.course.impl.generated.resources.ic_arrow_right_old
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_na
import com.callevik.design.generated.resources.course_factors
import com.callevik.design.generated.resources.course_factors_close
import com.callevik.design.generated.resources.course_long
import com.callevik.design.generated.resources.course_pips
import com.callevik.design.generated.resources.course_ratio
import com.callevik.design.generated.resources.course_result
import com.callevik.design.generated.resources.course_short
import com.callevik.design.generated.resources.course_sl_size
import com.callevik.design.generated.resources.course_trade_info
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.time.Instant

// Shown on an arrow button for a short moment after it is pressed
private val flashGradient = Brush.horizontalGradient(listOf(Color(0xFF3E5AFF), Color(0xFFA654FF)))

/**
 * Indexed with monthNumber-1, so month 1 maps to index 0 and month 12 to index 11.
 */
private val monthNames = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

/**
 * Nothing is drawn while the state holds no cases; the early return keeps the pager from being
 * built with a page count of zero.
 */
@Composable
internal fun LearnCasesScreenRoot(
    onBack: () -> Unit,
    model: LearnCasesRootViewModel = koinViewModel<LearnCasesRootViewModel>(),
) {
    val state by model.state
    if (state.cases.isEmpty()) return

    // remember has no key, so the first non-empty list is kept across recompositions while this
    // call stays in composition, and later changes to state.cases do not reach the pager.
    val cases = remember { state.cases }
    // The page count lambda reads the captured list, so the pager has exactly as many pages as
    // that list has cases.
    val pagerState = rememberPagerState { cases.size }
    val scope = rememberCoroutineScope()

    Column(
        Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
    ) {
        // Up to three pages on each side of the visible one are composed ahead, so neighbouring
        // cases are ready before a swipe reaches them.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 3,
            pageNestedScrollConnection = PagerNestedScrollConnection(),
        ) { page ->
            LearnCaseItem(
                lc = cases[page],
                list = cases,
                onBack = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage-1) } },
                onNext = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage+1) } },
            )
        }
    }
}

/**
 * Builds one page; list is the whole case list and is used only to derive this case's position in
 * the counter.
 */
@Composable
private fun LearnCaseItem(
    modifier: Modifier = Modifier,
    lc: LearnCase,
    list: List<LearnCase>,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors

    Column(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
    ) {

        // The when covers both case types, so each case gets a direction label.
        val at = when (lc.type) {
            LearnCase.CaseType.SHORT -> stringResource(Res.string.course_short)
            LearnCase.CaseType.LONG
            -> stringResource(Res.string.course_long)
        }

        // The open timestamp is converted in UTC, and day and two-digit year are zero padded:
        // month 3, day 5 and a year ending in 7 give "Mar 05'07".
        Text(
            text = "${lc.symbolName} ${Instant
                .fromEpochMilliseconds(lc.openTs)
                .toLocalDateTime(TimeZone.UTC)
                .let {
                    "${monthNames[it.monthNumber-1]} " +
                            "${it.dayOfMonth.toString().padStart(2, '0')}'" +
                            it.year.rem(100).toString().padStart(2, '0')
                }
            } $at",
            style = TextStyle(fontFamily = interFontFamily()),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Column(
            Modifier
                .padding(top = 8.dp)
                .border(2.dp, colors.border, RoundedCornerShape(16.dp))
                .padding(12.dp)
        ) {

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(Res.string.course_factors),
                    style = TextStyle(fontFamily = interFontFamily()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // indexOf returns the zero-based index of the first equal case, and the total
                // shown is size-1, so with five cases the counter runs from 0/4 to 4/4.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(list.indexOf(lc).toString())
                        }
                        append("/${list.size-1}")
                    },
                    color = colors.contentSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    style = TextStyle(fontFamily = interFontFamily()),
                )
            }

            Text(
                text = lc.factorsOpen,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(fontFamily = interFontFamily()),
            )

            Text(
                text = stringResource(Res.string.course_factors_close),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(fontFamily = interFontFamily()),
            )
            Text(
                text = lc.factorsClose,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                style = TextStyle(fontFamily = interFontFamily()),
            )

            Text(
                text = stringResource(Res.string.course_trade_info),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(fontFamily = interFontFamily()),
            )
            // Labels are resolved here, outside buildAnnotatedString, because stringResource is
            // composable and cannot be called inside that builder.
            val result = stringResource(Res.string.course_result)
            val gap = stringResource(Res.string.course_pips)
            val sl = stringResource(Res.string.course_sl_size)
            val ri = stringResource(Res.string.course_ratio)
            val na = stringResource(Res.string.common_na)
            val text = buildAnnotatedString {
                append(result)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // Only positive results get an explicit plus; zero and negative values print
                    // as Kotlin renders the Double, so 12.5 shows "+12.5", 0.0 shows "0.0" and
                    // -3.0 shows "-3.0".
                    append(if (lc.resultPips>0.0) "+${lc.resultPips}" else "${lc.resultPips}")
                }
                // The pips label follows each number: once after the result and again after the
                // stop-loss size.
                append(gap)
                append(sl)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("${lc.stopLossPips}")
                }
                append(gap)

                append(ri)
                withStyle(
                    SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    // The ratio is only shown for profitable cases
                    if (lc.resultPips<=0.0) {
                        append(na)
                        return@withStyle
                    }
                    // The ratio is scaled by 100 and truncated rather than rounded, keeping two
                    // decimals: a result of 45 and a stop loss of 20 give 225.0, so the integer
                    // part is 2 and the fraction is "25", shown as "2.25"; 1.999 would show
                    // "1.99".
                    val ratio = abs(lc.resultPips/lc.stopLossPips)*100.0
                    val intPart = (ratio.toLong()/100)
                    // padStart keeps a leading zero in the fraction, so a scaled value of 105
                    // shows "1.05" rather than "1.5".
                    val fractionalPart = (ratio.toLong()%100).absoluteValue.toString().padStart(2, '0')
                    append("$intPart.$fractionalPart")
                }
            }
            // Bottom alignment lines the last line of the trade text up with the arrow buttons
            // when the text wraps onto several lines.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = text,
                    fontSize = 14.sp,
                    style = TextStyle(fontFamily = interFontFamily()),
                )

                Row {
                    ArrowButton(
                        resource = CourseRes.drawable.ic_arrow_left,
                        onClick = onBack,
                    )
                    ArrowButton(
                        modifier = Modifier.padding(start = 4.dp),
                        resource = CourseRes.drawable.ic_arrow_right_old,
                        onClick = onNext,
                    )
                }
            }
        }
    }
}

/**
 * Round button showing an icon on a gradient; a click starts a coroutine that flashes the gradient
 * and then calls onClick.
 */
@Composable
private fun ArrowButton(
    modifier: Modifier = Modifier,
    resource: DrawableResource,
    onClick: () -> Unit,
) {
    // Same two hues as flashGradient, but with alpha 0xB3, about 70% opacity, so the idle state
    // looks dimmer than the flash.
    val idleGradient = Brush.horizontalGradient(listOf(Color(0xB33E5AFF), Color(0xB3A654FF)))
    // The brush lives in remembered state, so setting it during the flash triggers a redraw and
    // the current brush survives recomposition.
    val gradient = remember { mutableStateOf<Brush>(idleGradient) }
    val scope = rememberCoroutineScope()

    // The bright brush is shown for 30 ms before onClick runs, so the flash appears before the
    // pager starts moving; the idle brush comes back only after the callback returns. Quick
    // repeated taps start overlapping coroutines, and each one resets the brush when it finishes.
    suspend fun flash() {
        gradient.value = flashGradient
        delay(30)
        onClick()
        gradient.value = idleGradient
    }

    // Passing this source with a null indication turns off the default ripple, so the gradient
    // flash is the only press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier.background(
            gradient.value,
            shape = CircleShape
        )
            .padding(12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                scope.launch { flash() }
            },
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched, and the null content
        // description leaves the icon unlabeled for accessibility services.
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(resource), contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
