/*
 * Shows a swipeable onboarding flow of cards and displays a spinner until the view model reports
 * that its images are ready. LearnOnboardingScreen reads the view model's state and, once it is
 * ready, passes the page list to the content composable. The content composable owns the pager
 * state, the furthest page reached and a card height shared by all cards. Each page draws one card
 * from its page data: an image looked up through a composition-local painter resolver, a title
 * built from string-resource parts, an optional subtitle, a page indicator and a button. Cards
 * report their measured height upward until a height is known, and the content then passes it back
 * down as every card's minimum height.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_get_started
import com.callevik.design.generated.resources.common_next
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.montserratFontFamily
import com.callevik.design.theme.robotoCondensedFontFamily
import com.callevik.design.uikit.AdaptiveAnnotatedText
import com.callevik.design.uikit.AdaptiveText
import com.callevik.design.uikit.PagerIndicator
import com.callevik.design.uikit.StrokedButton
import com.callevik.design.uikit.drawShadow
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LearnOnboardingScreen(
    viewModel: LearnOnboardingViewModel = koinViewModel(),
) {
    // Delegating to the view model's state makes each read of state subscribe this composable, so
    // it recomposes when the view model publishes a new state.
    val state by viewModel.state
    // The early return keeps the pager and its image lookups from being composed until
    // isImagesReady is true.
    if (!state.isImagesReady) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
                .windowInsetsPadding(WindowInsets.safeDrawing),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = UniqUnitsTheme.currentColors.accent,
            )
        }
        return
    }
    // The screen only forwards completion as an OnboardingCompleted action; what happens next is
    // decided inside the view model.
    LearnOnboardingScreenContent(
        state = state,
        onFinish = { viewModel.sendAction(LearnOnboardingViewModel.LearnOnboardingAction.OnboardingCompleted) },
    )
}

@Composable
private fun LearnOnboardingScreenContent(
    state: LearnOnboardingViewModel.LearnOnboardingUiState,
    onFinish: () -> Unit,
) {
    val pages = state.pages
    // The page count is supplied as a lambda reading pages.size, so the pager follows the current
    // list on recomposition.
    val pagerState = rememberPagerState(initialPage = initialPage) { pages.size }
    val coroutineScope = rememberCoroutineScope()

    // Holds the furthest page that has settled so far and starts at the same initialPage as the
    // pager, so the first settle on page 0 triggers no scroll.
    val lastSettledPage = remember { mutableIntStateOf(initialPage) }
    // Tallest card measured so far, used as the minimum height of every card
    val maxCardHeight = remember { mutableIntStateOf(0) }
    // Pages can only be advanced; swiping back snaps to the furthest page reached
    LaunchedEffect(pagerState) {
        // snapshotFlow emits each new settledPage. For example, with page 2 reached, a swipe that
        // settles on page 1 gives 1 < 2, so the pager animates back to page 2. A settle on page 3
        // records 3 instead.
        snapshotFlow { pagerState.settledPage }.collect { settledPage ->
            val lastPage = lastSettledPage.intValue
            if (settledPage > lastPage) {
                lastSettledPage.intValue = settledPage
            } else if (settledPage < lastPage) {
                // This runs inside the LaunchedEffect coroutine, so collect suspends until the
                // snap-back animation ends.
                pagerState.animateScrollToPage(lastPage)
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The 24 dp content padding lets neighbouring cards show at the edges. Keeping three pages
        // beyond the viewport composed lets those cards measure and report their heights early.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(24.dp),
            beyondViewportPageCount = 3,
            pageSpacing = 8.dp,
            userScrollEnabled = true,
            snapPosition = SnapPosition.Center,
        ) { pageIndex ->
            LearnOnboardingPage(
                page = pages[pageIndex],
                pagerState = pagerState,
                pageIndex = pageIndex,
                isLastPage = pageIndex == pages.lastIndex,
                cardHeight = maxCardHeight.intValue,
                onCardHeightMeasured = { height ->
                    if (height > maxCardHeight.intValue) {
                        // The height only ever grows, so the largest card reported wins and
                        // shorter cards are stretched to match it.
                        maxCardHeight.intValue = height
                    }
                },
                onNext = {
                    coroutineScope.launch {
                        // The last page's button calls onGetStarted instead of onNext, so this
                        // index never passes pages.lastIndex from a button press.
                        val nextPage = pageIndex + 1
                        // This scrolls over a 450 ms tween instead of the pager's default
                        // animation.
                        pagerState.animateScrollToPage(
                            page = nextPage,
                            animationSpec = tween(450),
                        )
                    }
                },
                onGetStarted = onFinish,
            )
        }
    }
}

@Composable
private fun LearnOnboardingPage(
    page: LearnOnboardingPage2,
    pagerState: PagerState,
    pageIndex: Int,
    isLastPage: Boolean,
    cardHeight: Int,
    onCardHeightMeasured: (Int) -> Unit,
    onNext: () -> Unit,
    onGetStarted: () -> Unit,
) {
    val density = LocalDensity.current
    val painterResolver = LocalLearnOnboardingPainterResolver.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A card measures itself only while no height is known. Afterwards the pixel value becomes
        // a dp minimum; for example, 1200 px at density 3 gives a minimum of 400 dp.
        val heightModifier = if (cardHeight > 0) {
            Modifier.heightIn(min = with(density) { cardHeight.toDp() })
        } else {
            // onSizeChanged reports the height in pixels, which matches the unit that cardHeight
            // is converted from above.
            Modifier.onSizeChanged { onCardHeightMeasured(it.height) }
        }
        // The shadow and border are drawn before the clip, so the clip does not cut them off,
        // while the background comes after the clip and fills only the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(heightModifier)
                .graphicsLayer {
                    // Shrink cards as they move away from the centre of the pager
                    val pageOffset = ((pagerState.currentPage - pageIndex) + pagerState.currentPageOffsetFraction)
                        .absoluteValue
                        .coerceIn(0f, 1f)
                    // Example: currentPage 1, pageIndex 2, offset fraction 0.25 gives |(1 - 2) +
                    // 0.25| = 0.75, so fraction is 0.25 and scale is 0.925. The centred card has
                    // offset 0 and scale 1.
                    val fraction = 1f - pageOffset
                    scaleX = lerp(0.9f, 1f, fraction)
                    scaleY = lerp(0.9f, 1f, fraction)
                }
                .drawShadow(
                    color = Color(0x2F9C9C9C),
                    borderRadius = 24f,
                    blurRadius = 12f,
                    offsetY = 5f,
                    offsetX = 0f,
                )
                .border(
                    width = 0.9.dp,
                    color = Color(0xFFDEDEDE),
                    shape = RoundedCornerShape(24.dp),
                )
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFFFEFEFD), RectangleShape),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With weight and fill = false, the image area can use the space left over by the text
            // column but is not forced to fill it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null painter leaves the padded box empty instead of failing.
                val painter = painterResolver.resolvePainter(page.imageName)
                if (painter != null) {
                    // For pages 0 and 2, cropping keeps the top of the image, and other pages keep
                    // its centre.
                    val alignment = when (pageIndex) {
                        0, 2 -> Alignment.TopCenter
                        else -> Alignment.Center
                    }
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp))
                            .border(
                                width = 0.9.dp,
                                color = Color(0xFFDEDEDE),
                                shape = RoundedCornerShape(20.dp),
                            ),
                        alignment = alignment,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each part pairs a string resource with a highlight flag. The resources are
                // resolved during composition so that the text follows the current locale.
                val titleParts = page.titleParts.map { (resource, highlight) ->
                    stringResource(resource) to highlight
                }
                // Parts are joined in order, and highlighted parts get a HighlightColor span. For
                // example, ("Learn ", false) followed by ("units", true) reads "Learn units", with
                // only "units" recoloured.
                val titleText = buildAnnotatedString {
                    titleParts.forEach { (text, highlight) ->
                        if (highlight) {
                            withStyle(SpanStyle(color = HighlightColor)) {
                                append(text)
                            }
                        } else {
                            append(text)
                        }
                    }
                }
                // The cast to FontListFontFamily throws at runtime if montserratFontFamily returns
                // any other FontFamily type.
                AdaptiveAnnotatedText(
                    text = titleText,
                    maxFontSize = 38.sp,
                    minFontSize = 16.sp,
                    color = TitleColor,
                    fontWeight = FontWeight.Medium,
                    fontFamily = montserratFontFamily() as FontListFontFamily,
                    lineHeight = 44.sp,
                    letterSpacing = (-0.5).sp,
                )
                // The spacer and subtitle appear only when subtitleRes is non-null, so cards
                // without a subtitle sit tighter.
                page.subtitleRes?.let { subtitleRes ->
                    Spacer(modifier = Modifier.height(8.dp))
                    AdaptiveText(
                        text = stringResource(subtitleRes),
                        fontSize = 18.sp,
                        minFontSize = 10.sp,
                        color = Color(0xFF868686),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoCondensedFontFamily(),
                        textAlign = TextAlign.Start,
                        lineHeight = 21.sp,
                        letterSpacing = (-0.4).sp,
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The dot count is read from the pager state, so it always matches the number
                    // of pages.
                    PagerIndicator(
                        modifier = Modifier,
                        pagerState = pagerState,
                        pageCount = pagerState.pageCount,
                        inactiveSize = 14f,
                        dotSize = 30f,
                        spacing = 7f,
                    )
                    Spacer(modifier = Modifier.width(42.dp))
                    // weight(1f) makes the button take the row width left after the indicator and
                    // the 42 dp spacer.
                    StrokedButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp),
                        onClick = if (isLastPage) onGetStarted else onNext,
                        text = if (isLastPage) {
                            // The last page's label and action both switch together on isLastPage,
                            // so "get started" always triggers onFinish.
                            stringResource(Res.string.common_get_started)
                        } else {
                            stringResource(Res.string.common_next)
                        },
                    )
                }
            }
        }
    }
}

/**
 * This value is shared by the pager and lastSettledPage; if the two start values differed, the
 * forward-only effect would scroll the pager on its first settle.
 */
private const val initialPage = 0

private val HighlightColor = Color(0xFF006EDD)

private val TitleColor = Color(0xFF0D0D0D)
