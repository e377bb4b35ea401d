/*
 * Shows a guidebook course as a vertical list of chapter rows, with a header spacer that collapses
 * as the user scrolls, lock rules for each chapter, and short-lived banners. GuidebookScreen
 * collects the view model's state and passes it to GuidebookScreenContent, which keeps all UI
 * state in remembered values. A nested scroll connection and a LaunchedEffect move
 * toolbarHeightValue, which sets headerOffsetPx and so the spacer height. A tap on a chapter
 * either shows the offline card, scrolls to and highlights the next available chapter, or calls
 * onItemSelected once the cached content is ready. Timed effects later hide the banner, the card
 * and the highlight.
 */
package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_images_loading
import com.callevik.design.generated.resources.error_card_course_subtitle
import com.callevik.design.generated.resources.error_card_course_title
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.ErrorInfoCard
import com.callevik.design.uikit.InternetConnectionBanner

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Collects the view model's state (from Koin unless one is passed in) and draws the content on the
 * theme's primary background colour.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GuidebookScreen(
    chapterId: String,
    model: GuidebookViewModel = koinViewModel(),
    onItemSelected: (ChapterProgressModel) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    listState: LazyListState,
) {
    // Each emission from stateFlow causes a recomposition with the new state.
    val state by model.stateFlow.collectAsState()
    GuidebookScreenContent(
        modifier = Modifier.background(
            color = UniqUnitsTheme.currentColors.backgroundPrimary,
            shape = RectangleShape,
        ),
        state = state,
        chapterId = chapterId,
        listState = listState,
        onItemSelected = onItemSelected,
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope,
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GuidebookScreenContent(
    modifier: Modifier,
    state: GuidebookViewModel.GuidebookState,
    chapterId: String,
    listState: LazyListState,
    onItemSelected: (ChapterProgressModel) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Pixel sizes measured during layout; 0 means not measured yet, which stops the centering
    // offset from being computed.
    var chapterItemHeightPx by remember { mutableIntStateOf(0) }
    var dividerHeightPx by remember { mutableIntStateOf(0) }
    var viewportHeightPx by remember { mutableIntStateOf(0) }

    var showNetworkBanner by remember { mutableStateOf(false) }
    var showOfflineCard by remember { mutableStateOf(false) }
    // proClickCount goes up on every tap on a pro-locked chapter, and proClickedChapterId picks
    // the one row that receives it as its trigger.
    var proClickCount by remember { mutableIntStateOf(0) }
    var proClickedChapterId by remember { mutableStateOf<String?>(null) }
    // Holds the id of the chapter to highlight; a LaunchedEffect below clears it after 700 ms.
    var highlightedChapterId by remember { mutableStateOf<String?>(null) }

    val heazderHeightDp = 82.dp

    // Header height in pixels for the current density, e.g. 82 dp at density 2 gives 164 px.
    val toolbarHeightPx = with(LocalDensity.current) { heazderHeightDp.toPx() }
    // toolbarHeightValue goes from 0 to toolbarHeightPx and tracks how far the header has
    // collapsed; isToolbarVisible becomes true once the collapse is complete.
    var isToolbarVisible by remember { mutableStateOf(false) }
    var toolbarHeightValue by remember { mutableStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Оставшаяся высота заголовка над списком
    val headerOffsetPx by remember {
        derivedStateOf {
            // Example: toolbarHeightPx 164 and toolbarHeightValue 64 give 100 px, so the spacer is
            // 50 dp plus 24 dp at density 2.
            if (isToolbarVisible) 0f else toolbarHeightPx - toolbarHeightValue
        }
    }

    // Created once; it reads and writes the delegated state variables, so it always sees their
    // current values.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Once the collapse is complete, all scroll passes straight to the list.
                if (isToolbarVisible) return Offset.Zero

                val delta = available.y
                // Only upward drags, which give a negative y, are taken, so scrolling down never
                // makes the header grow again.
                if (delta >= 0) return Offset.Zero

                // Example: value 150, max 164, delta -30 gives 180, clamped to 164; 14 px is
                // consumed and the list gets the remaining 16.
                val newHeight = (toolbarHeightValue - delta).coerceIn(0f, toolbarHeightPx)
                val consumed = newHeight - toolbarHeightValue
                toolbarHeightValue = newHeight

                if (toolbarHeightValue >= toolbarHeightPx) {
                    isToolbarVisible = true
                }

                // The sign is flipped back so the consumed amount points the same way as the
                // available delta.
                return Offset(0f, -consumed)
            }
        }
    }

    // snapshotFlow emits only when the at-top flag changes, and collectLatest drops a pending
    // check when a newer one arrives.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex == 0 }
            .collectLatest { isAtTop ->
                if (!isAtTop && !isToolbarVisible && toolbarHeightValue > 0f) {
                    // Midpoint rule: with max 164, a value of 100 finishes collapsing to 164,
                    // while 60 returns to 0.
                    val target =
                        if (toolbarHeightValue > toolbarHeightPx / 2f) toolbarHeightPx else 0f
                    val animatable = Animatable(toolbarHeightValue)
                    // Launched in the composition scope, so a new emission cancelling
                    // collectLatest does not stop a running animation.
                    coroutineScope.launch {
                        animatable.animateTo(
                            target,
                            animationSpec = tween(300)
                        ) {
                            // Writing each frame back moves headerOffsetPx, and so the spacer
                            // height, in step with the animation.
                            toolbarHeightValue = value
                        }
                        if (target >= toolbarHeightPx) isToolbarVisible = true
                    }
                }
            }
    }

    // nestedScroll is placed on the parent, so the connection sees the list's scroll deltas before
    // the list uses them.
    Box(modifier = modifier.fillMaxSize().nestedScroll(nestedScrollConnection)) {
        // The list appears only once chapters exist, fading in while sliding 20 px horizontally.
        AnimatedVisibility(
            visible = state.chapters.isNotEmpty(),
            enter = fadeIn(tween(500)) + slideInHorizontally(
                tween(500),
                initialOffsetX = { 20 }),
        ) {
            val chapters = state.chapters
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        viewportHeightPx = coordinates.size.height
                    },
            ) {
                // The header spacer is list item 0, so chapter indexes in the list are shifted by
                // one.
                item {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(with(LocalDensity.current) { headerOffsetPx.toDp() } + 24.dp)
                            .clickable {
                                coroutineScope.launch {
                                    val wasVisible = isToolbarVisible
                                    // The flag is cleared before animating; while it is true
                                    // headerOffsetPx stays at 0 and the spacer would not follow
                                    // the animation.
                                    if (wasVisible) isToolbarVisible = false
                                    Animatable(toolbarHeightValue).animateTo(
                                        if (wasVisible) 0f else toolbarHeightPx,
                                        animationSpec = tween(300)
                                    ) {
                                        toolbarHeightValue = value
                                    }
                                    if (!wasVisible) isToolbarVisible = true
                                }
                            },
                    )
                }

                itemsIndexed(
                    items = chapters,
                    key = { _, item -> item.chapter.id },
                ) { index, item ->
                    val isCompleted = item.isCompleted
                    val specialChapterIds = setOf("chapter_real_cases", "chapter_final_test")

                    // Sequential unlock: the special chapters need the last regular chapter to be
                    // completed (true if there is none), the first chapter is always open, and any
                    // other chapter needs the one before it completed.
                    val isNextChapterEnabled = when {
                        item.chapter.id in specialChapterIds -> {
                            val lastRegularChapter =
                                chapters.lastOrNull { it.chapter.id !in specialChapterIds }
                            lastRegularChapter?.isCompleted ?: true
                        }
                        index == 0 -> true
                        else -> {
                            val previousIndex = index - 1
                            chapters[previousIndex].isCompleted
                        }
                    }

                    val hasProgress = item.progress > 0f
                    // Progress in a chapter, or a certificate for the final test, counts as
                    // already passed, so the pro lock no longer applies.
                    val isFinalTestWithCertificate =
                        item.chapter.id == "chapter_final_test" && state.hasCertificate
                    val alreadyPassedChapter = hasProgress || isFinalTestWithCertificate
                    val proChapterForFreeUser =
                        item.chapter.isPro && !state.isSubscriptionPro && !alreadyPassedChapter

                    val isReal = item.chapter.id == "chapter_real_cases"
                    //  (unlockAllChapters) — безусловно
                    val unlocked: Boolean =
                        state.unlockAllChapters || isReal || isNextChapterEnabled || alreadyPassedChapter

                    // The pro lock takes precedence: a pro chapter for a free user is locked even
                    // if it is otherwise unlocked.
                    val isLocked = proChapterForFreeUser || !unlocked
                    val isEnabled = !isLocked

                    // The underline marks chapters that are open but not finished, and only in
                    // sequential mode.
                    val isUnderline = !state.unlockAllChapters && !isLocked && isCompleted.not()

                    // Only the first measured row height is kept and used as the height of every
                    // row when centering.
                    val rowModifier = Modifier.onGloballyPositioned { coordinates ->
                        if (chapterItemHeightPx == 0) {
                            chapterItemHeightPx = coordinates.size.height
                        }
                    }
                    val isFirst = index == 0
                    val isFinalTest = item.chapter.id == "chapter_final_test"
                    // Only the last pro-clicked row gets a non-zero trigger, and each new tap
                    // changes it.
                    val proClickTrigger =
                        if (proClickedChapterId == item.chapter.id) proClickCount else 0
                    val isHighlighted = highlightedChapterId == item.chapter.id

                    val onClickListener: () -> Unit = {
                        when {
                            // The branches are checked in order: pro lock first, then sequential
                            // lock, then opening the chapter.
                            proChapterForFreeUser -> {
                                showOfflineCard = true
                                proClickedChapterId = item.chapter.id
                                proClickCount++
                            }

                            !unlocked -> {
                                // Uses the same enable rules to find the last chapter that is
                                // free, enabled and not completed; if there is none, -1 becomes 0.
                                // Example: with A done and B and C not done, B is enabled and C is
                                // not, so the result is 1.
                                val nextUnlockedIndex = chapters.indexOfLast { chapter ->
                                    val chapterIndexInAll = chapters.indexOf(chapter)
                                    val isChapterEnabled = when {
                                        chapter.chapter.id in specialChapterIds -> {
                                            val lastRegularChapter = chapters.lastOrNull {
                                                it.chapter.id !in specialChapterIds
                                            }
                                            lastRegularChapter?.isCompleted ?: true
                                        }
                                        chapterIndexInAll == 0 -> true
                                        else -> {
                                            val previousIndex = chapterIndexInAll - 1
                                            chapters[previousIndex].isCompleted
                                        }
                                    }
                                    val isChapterNotCompleted = !chapter.isCompleted
                                    val isChapterFree = !chapter.chapter.isPro || state.isSubscriptionPro
                                    isChapterFree && isChapterEnabled && isChapterNotCompleted
                                }.takeIf { it >= 0 } ?: 0

                                // +1 — заголовок списка
                                val itemIndex = nextUnlockedIndex + 1

                                var finalOffset = 0
                                if (viewportHeightPx > 0 && chapterItemHeightPx > 0) {
                                    // The negative offset centres the row: a viewport of 1000 and
                                    // a row of 200 give -400, placing the row 400 px below the
                                    // top.
                                    finalOffset = -(viewportHeightPx - chapterItemHeightPx) / 2
                                }
                                coroutineScope.launch { listState.scrollToItem(itemIndex, finalOffset) }

                                // Highlights the chapter that was scrolled to, so the user can see
                                // which one to open next.
                                highlightedChapterId = chapters.getOrNull(nextUnlockedIndex)?.chapter?.id
                            }

                            else -> {
                                // A chapter opens only when every chapter id is in readyChapterIds
                                // and the cache is complete; otherwise the network banner is
                                // shown.
                                val anyNotReady =
                                    state.chapters.any { it.chapter.id !in state.readyChapterIds }
                                when {
                                    state.chapters.none() || anyNotReady -> showNetworkBanner = true
                                    state.isCacheComplete -> {
                                        onItemSelected(item)
                                    }
                                    else -> showNetworkBanner = true
                                }
                            }
                        }
                    }

                    GuidebookChapterRow(
                        rowModifier,
                        item,
                        isFirst,
                        isFinalTest,
                        isEnabled,
                        isLocked,
                        isUnderline,
                        chapterId,
                        proClickTrigger,
                        isHighlighted,
                        onClickListener,
                        sharedTransitionScope,
                        animatedVisibilityScope,
                    )

                    // Rows are joined by a 12 dp timeline divider, and the last row gets 16 dp of
                    // bottom space instead.
                    if (index < chapters.lastIndex) {
                        Row(
                            modifier = Modifier
                                .height(12.dp)
                                .onGloballyPositioned { coordinates ->
                                    if (dividerHeightPx == 0) {
                                        dividerHeightPx = coordinates.size.height
                                    }
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TimelineLine()

                            Spacer(modifier = Modifier.width(12.dp))

                            Box(modifier = Modifier.weight(1f))
                        }
                    } else {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
        // Shows the loading message, passing a 3000 ms delay to the banner.
        InternetConnectionBanner(
            visible = showNetworkBanner,
            message = stringResource(Res.string.course_images_loading),
            delayMillis = 3000L,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        // Hides the banner after 3 s; setting it to true again while it is showing does not change
        // the key, so the timer does not restart.
        LaunchedEffect(showNetworkBanner) {
            if (showNetworkBanner) {
                delay(3000)
                showNetworkBanner = false
            }
        }
        // A new highlighted id restarts the 700 ms timer, and clearing it to null ends the effect.
        LaunchedEffect(highlightedChapterId) {
            if (highlightedChapterId != null) {
                delay(700)
                highlightedChapterId = null
            }
        }
        // Shown, anchored bottom-end, when a free user taps a pro-locked chapter.
        ErrorInfoCard(
            visible = showOfflineCard,
            title = stringResource(Res.string.error_card_course_title),
            message = stringResource(Res.string.error_card_course_subtitle),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 24.dp, bottom = 16.dp),
        )
        // Hides the card after 3 s, in the same way as the network banner.
        LaunchedEffect(showOfflineCard) {
            if (showOfflineCard) {
                delay(3000)
                showOfflineCard = false
            }
        }
    }
}
