package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.callevik.course.api.model.CardElement
import com.callevik.uniqunits.data.model.Chapter
import kotlin.math.abs

/**
 * Horizontal pager over the pre-measured card pages of a chapter. Each page draws its card through
 * [CardContent], scaled and faded by its distance from the current page. Swiping is allowed only
 * while [userScrollEnabled] holds (the page screen turns it off while feature cards remain).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun DynamicCardPager(
    pages: List<ChapterPage>,
    languageCode: String,
    isInteractive: Boolean,
    flatCards: Boolean,
    pagerState: PagerState,
    contentPadding: PaddingValues,
    userScrollEnabled: Boolean,
    cardIndexFor: (Int) -> Int,
    onChartClick: (CardElement) -> Unit,
    onLinkClick: (String) -> Unit,
    content: (Int, Int, TextEditResult) -> Unit,
    onAddElement: (Int, Int, Chapter.Element.ElementKind, Chapter.Block.BlockOrigin) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled,
    ) { pageIndex ->
        // When no page comes back for this index, the slot draws nothing.
        val chapterPage = pages.getOrNull(pageIndex) ?: return@HorizontalPager
        // Example: current page 2 with offset 0.25. Page 2: |0.25| gives progress 0.75, scale
        // 0.985 and alpha 0.875; any distance of 1 or more clamps to progress 0.
        val pageOffset = pagerState.currentPage - pageIndex
        val progress = 1f - abs(pagerState.currentPageOffsetFraction + pageOffset).coerceIn(0f, 1f)
        val scale = 0.94f + progress * 0.06f
        val alpha = 0.5f + progress * 0.5f
        val onContent = remember(content, chapterPage) { { a: Int, b: TextEditResult -> content(pageIndex, a, b) } }
        CardContent(
            modifier = Modifier.fillMaxSize().graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            },
            model = chapterPage.lesson,
            card = chapterPage.card,
            locale = languageCode,
            hasImage = isInteractive,
            centered = flatCards,
            level = cardIndexFor(pageIndex),
            onAction = onChartClick,
            onChange = onLinkClick,
            content = onContent,
            onAddElement = { index, kind, origin -> onAddElement(pageIndex, index, kind, origin) },
            sharedScope = sharedTransitionScope,
            animScope = animatedVisibilityScope,
        )
    }
}
