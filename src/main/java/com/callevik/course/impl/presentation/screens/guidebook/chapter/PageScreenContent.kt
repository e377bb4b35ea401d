/*
 * Draws one lesson's chapter page screen: a header with one progress segment per chapter page, a
 * stack of cross-faded background images, the card pager, and back/next buttons. The page position
 * comes from the shared PagerState. A local card index counts how many features are shown for the
 * Features element in the current page's first slot. The drag overlay and both buttons move that
 * index before they move the pager, and it returns to zero whenever the current page changes.
 * Pager edits and insertions are applied to the chapter model, and the result goes to content
 * together with the page index.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.guidebook_sections
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChapterProgress
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.generated.resources.Res as DesignRes
import com.callevik.design.generated.resources.course_element_text
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PageScreenContent(
    chapterWithLessons: ChapterWithLessonsModel,
    lesson:             LessonModel,
    pageRange:          IntRange,                 
    pages:              List<ChapterPage>,        
    pagerState:         PagerState,               
    languageCode:       String,
    isInteractive:      Boolean,
    onBack:             () -> Unit,
    onNext:             () -> Unit,
    onPageChange:       (CardElement) -> Unit,
    onLessonClick:      (lessonId: String) -> Unit, 
    content:            (ChapterWithLessonsModel, Int) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    visibilityScope:       AnimatedVisibilityScope,
) {
    val startPage     = pageRange.first
    val scope               = rememberCoroutineScope()
    // For pageRange 5..9 this gives 5. An empty range such as 5..4 gives 0, which is raised to 1
    // so the header always has a segment and the coerceIn below never gets an upper bound of -1,
    // which would throw.
    val chapterPageCount    = (pageRange.last - startPage + 1).coerceAtLeast(1)
    // With currentPage 7 and startPage 5 this is 2. Pages outside the range are clamped to the
    // first or last segment.
    val displayIndex         = (pagerState.currentPage - startPage).coerceIn(0, chapterPageCount - 1)
    // With 5 pages and displayIndex 2 the segments are READ, READ, CURRENT, UNREAD, UNREAD.
    val progressList        = (0 until chapterPageCount).map { i ->
        when {
            i < displayIndex  -> ChapterProgress.READ
            i == displayIndex -> ChapterProgress.CURRENT
            else              -> ChapterProgress.UNREAD
        }
    }
    val flatCards        = chapterWithLessons.chapter.flatCards
    val topSpacerPadding = if (flatCards) 13f else 12f
    val botSpacerPadding = if (flatCards) 22f else 26f
    // This is null when the current page's first slot does not hold a Features element, and then
    // the card-stepping logic below stays inactive.
    val currentFeatures = featuresAt(pagerState.currentPage, pages)
    val featureCount    = currentFeatures?.features?.size ?: 0
    // The value is remembered across recompositions. The effect keyed on currentPage sets it back
    // to 0 on each page change, so every features page starts at its first card.
    val cardIndex       = remember { mutableIntStateOf(0) }
    LaunchedEffect(pagerState.currentPage) { cardIndex.intValue = 0 }
    // With 3 features this is true at index 0 and 1 and false at 2. With no Features element, or
    // with 0 or 1 features, it is false.
    val hasCards = currentFeatures != null && cardIndex.intValue < featureCount - 1
    val isLastCard         = !hasCards
    Column(
        modifier = Modifier.fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The close action of the header calls onNext, not a separate close callback.
        PageScreenHeader(
            modifier     = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            header       = stringResource(Res.string.guidebook_sections),
            title        = lesson.title.getLocaleString(languageCode),
            segments     = ArrayList(progressList),
            onBack       = onBack,
            onClose      = onNext,
        )
        Spacer(modifier = Modifier.height(topSpacerPadding.dp).fillMaxWidth())
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // This holds a page index and image URL for each page whose first slot is a Features
            // element with an image. It is recomputed only when pages changes.
            val imagePageIndices: List<Pair<Int, String>> = remember(pages) {
                pages.mapIndexedNotNull { i, page ->
                    val img = page.card.slots.firstOrNull()
                        ?.let { page.lesson.content.getOrNull(it.elementIndex) }
                        ?.let { it as? CardElement.Features }
                        ?.img ?: return@mapIndexedNotNull null
                    i to img
                }
            }
            // Each URL is drawn once, so pages that share an image do not stack copies of it.
            val uniqueImages    = remember(imagePageIndices) { imagePageIndices.map { it.second }.distinct() }
            // If currentPage is 3 with offset 0.4, rawPage is 3.4, giving pageLeft 3, pageRight 4
            // and fraction 0.4. With offset -0.25 it is 2.75, giving pages 2 and 3 and fraction
            // 0.75.
            val rawPage         = pagerState.currentPage + pagerState.currentPageOffsetFraction
            val pageLeft        = rawPage.toInt().coerceAtLeast(0)
            val pageRight       = pageLeft + 1
            val fraction        = (rawPage - pageLeft).coerceIn(0f, 1f)
            val imgLeft         = featuresAt(pageLeft, pages)?.img
            val imgRight        = featuresAt(pageRight, pages)?.img
            // Cross-fade the background images of the two pages around the current scroll position
            uniqueImages.forEach { imgUrl ->
                val alpha = when {
                    // An image shared by both neighbouring pages stays fully opaque instead of
                    // dimming in the middle of a swipe.
                    imgUrl == imgLeft && imgUrl == imgRight -> 1f
                    imgUrl == imgLeft  -> 1f - fraction
                    imgUrl == imgRight -> fraction
                    else               -> 0f
                }
                // Every unique image stays composed in the Box. Images that belong to neither
                // neighbour only get alpha 0.
                CdnImage(
                    url       = imgUrl,
                    modifier  = Modifier.align(Alignment.BottomCenter).fillMaxWidth().graphicsLayer { this.alpha = alpha },
                    alignment = Alignment.BottomCenter,
                )
            }
            if (pages.isNotEmpty()) {
                // The text a Text element added in edit mode starts with.
                val newText = stringResource(DesignRes.string.course_element_text)
                DynamicCardPager(
                    pages,
                    languageCode,
                    isInteractive,
                    flatCards,
                    pagerState,
                    PaddingValues(horizontal = 24.dp),
                    isLastCard,
                    { page: Int ->
                        // The features shown: one more than the card index on the current page,
                        // the first on another features page, all on a page without features.
                        if (page == pagerState.currentPage && currentFeatures != null) {
                            cardIndex.intValue + 1
                        } else if (featuresAt(page, pages) == null) {
                            Int.MAX_VALUE
                        } else {
                            // A neighbouring features page seen during a swipe shows just its
                            // first feature, which matches the reset to index 0 when it becomes
                            // current.
                            1
                        }
                    },
                    onPageChange,
                    onLessonClick,
                    { page: Int, index: Int, edit: TextEditResult ->
                        content(applyTextEdit(chapterWithLessons, pages[page].lesson.orderNum, index, edit), page)
                    },
                    { page: Int, index: Int, kind, origin ->
                        content(insertElement(chapterWithLessons, pages[page].lesson.orderNum, index, kind, origin, newText), page)
                    },
                    sharedTransitionScope,
                    visibilityScope,
                )
            }
            // While feature cards remain, horizontal drags step through them instead of the pager
            if (hasCards) Box(
                Modifier.matchParentSize().pointerInput(featureCount) {
                    // The sign is the per-event drag amount. A leftward drag advances and a
                    // rightward drag goes back, and the first event beyond 0.7 in a drag moves one card.
                    var stepped = false
                    // The overlay covers the pager and takes horizontal drags only while hasCards
                    // is true. Once the last feature is reached it leaves composition and drags
                    // reach the pager again. The featureCount key restarts detection when the
                    // count changes, and onDragStart clears stepped so a single drag moves at most
                    // one card.
                    detectHorizontalDragGestures(onDragStart = { stepped = false }) { _, sign ->
                        when {
                            stepped -> Unit
                            // The bound keeps cardIndex at or below featureCount - 1, and the next
                            // check keeps it at or above 0.
                            sign < -0.7f && cardIndex.intValue < featureCount - 1 -> {
                                cardIndex.intValue = cardIndex.intValue + 1
                                stepped = true
                            }
                            sign > 0.7f && cardIndex.intValue > 0 -> {
                                cardIndex.intValue = cardIndex.intValue - 1
                                stepped = true
                            }
                        }
                    }
                }
            )
        }
        Spacer(Modifier.height(botSpacerPadding.dp))
        // The buttons get the current page and the page count, raised to at least 1, then onBack
        // and the previous and next handlers.
        PageNavigationButtons(
            Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
            pagerState.currentPage,
            pages.size.coerceAtLeast(1),
            onBack,
            {
                // Going back first steps down through shown features, then animates the pager over
                // 300 ms. Using targetPage instead of currentPage makes a tap during a running
                // scroll count from its destination, so quick taps chain.
                if (currentFeatures != null && cardIndex.intValue > 0) {
                    cardIndex.intValue = cardIndex.intValue - 1
                } else {
                    scope.launch { pagerState.animateScrollToPage(pagerState.targetPage - 1, animationSpec = tween(300)) }
                }
            },
            {
                // Going forward shows the remaining feature cards one at a time before the pager
                // moves to the next page.
                if (hasCards) {
                    cardIndex.intValue = cardIndex.intValue + 1
                } else {
                    scope.launch { pagerState.animateScrollToPage(pagerState.targetPage + 1, animationSpec = tween(300)) }
                }
            },
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * This returns null for an index outside pages, a card with no slots, a slot index past the lesson
 * content, or an element that is not Features. That makes it safe for pageRight past the last
 * page.
 */
internal fun featuresAt(pageIndex: Int, pages: List<ChapterPage>): CardElement.Features? =
    pages.getOrNull(pageIndex)?.card?.slots?.firstOrNull()
        ?.let { slot -> pages.getOrNull(pageIndex)?.lesson?.content?.getOrNull(slot.elementIndex) }
        as? CardElement.Features
