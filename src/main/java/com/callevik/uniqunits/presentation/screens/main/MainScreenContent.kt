/*
 * Builds the main screen as layers stacked in one full-size box. From bottom to top they are:
 * coloured strips behind the system bars, the root content cross-fading between a main and a
 * chapter layer, a click blocker and animated lesson overlay, a full-screen chart for a selected
 * symbol, and then loading, popup and banner layers. The chapter overlay, symbol and pending-back
 * values are MutableState holders owned by the caller, and the back handlers here both read and
 * write them. Declaration order matters twice: later children draw above earlier ones, and later
 * enabled BackHandlers take precedence.
 */
package com.callevik.uniqunits.presentation.screens.main

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenRoot
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.uniqunits.presentation.activities.main.LoadingOverlay

/**
 * chapterOverlayState, symbolState and pendingBackState are written here as well as read, so every
 * change made by a back handler or the chart reaches whoever owns those holders.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun MainScreenContent(
    topInsets: WindowInsets,
    backgroundColor: Color,
    bottomInsets: WindowInsets,
    navBarColor: Color,
    isLoading: Boolean,
    uiState: MainViewModel.MainUiState,
    onAction: (MainViewModel.MainAction) -> Unit,
    chapterOverlayState: MutableState<ChapterOverlayState>,
    showNavigation: Boolean,
    navController: NavController,
    shouldUpdateSubscription: Boolean,
    onSubscriptionUpdated: () -> Unit,
    onNavigateToSubscription: (String?) -> Unit,
    listState: LazyListState,
    profileVisible: Boolean,
    deleteFlowState: MutableState<Boolean>,
    selectedChapter: MutableState<ChapterWithLessonsModel?>,
    chaptersTitle: String,
    currentRoute: String?,
    view: View,
    onSymbolClick: (SymbolUIModel) -> Unit,
    overlayUiState: State<*>,
    symbolState: MutableState<SymbolUIModel?>,
    pendingBackState: MutableState<(() -> Unit)?>,
    isLearnCasesVisible: Boolean,
    onDismissLearnCases: () -> Unit
) {
    // Supplies the scope passed to MainRootContent as sharedTransitionScope, so shared-element
    // transitions in the root run within this layout.
    SharedTransitionLayout {
        // Children stack in declaration order, so the loading overlay, popup and banner declared
        // last cover everything, the chart included.
        Box(Modifier.fillMaxSize()) {
            // Backgrounds behind the system bars
            Box(
                Modifier.fillMaxWidth()
                    .windowInsetsTopHeight(topInsets)
                    .background(backgroundColor, RectangleShape)
                    .align(Alignment.TopStart)
            )
            // Strip sized to the bottom navigation-bar inset and painted with navBarColor, pinned
            // to the bottom edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(bottomInsets)
                    .background(navBarColor, RectangleShape)
                    .align(Alignment.BottomCenter)
            )
            // Read once so the hidden check and the branches below all see the same value in a
            // single composition.
            val overlayState = chapterOverlayState.value
            val isOverlayHidden =
                overlayState is ChapterOverlayState.Hidden
            var selectedChapterId by remember { mutableStateOf<String?>(null) }
            when (overlayState) {
                is ChapterOverlayState.ChapterOverview -> {
                    selectedChapterId = overlayState.chapterWithLessons.chapter.id
                }

                is ChapterOverlayState.LessonContent -> {
                    selectedChapterId = overlayState.chapterWithLessons.chapter.id
                }

                ChapterOverlayState.Hidden -> Unit
            }
            // Keeps the most recent LessonContent and is never cleared when the overlay moves to
            // another state. This lets the lesson overlay still draw during its exit animation,
            // and lets the lesson back handler know which chapter it came from.
            var lessonState by remember { mutableStateOf<ChapterOverlayState.LessonContent?>(null) }
            if (overlayState is ChapterOverlayState.LessonContent) {
                lessonState = overlayState
            }
            // One holder for the whole screen, passed to the root content so its saved state
            // survives the switch between layers. The AnimatedContent below cross-fades for 170 ms
            // between Main and Chapter; ChapterOverview and LessonContent both count as Chapter,
            // so only a change to or from Hidden triggers the fade.
            val saveableStateHolder = rememberSaveableStateHolder()
            // Root — rendered behind the chapter overlay
                AnimatedContent(
                    targetState = if (isOverlayHidden) ContentLayer.Main else ContentLayer.Chapter,
                    label = "chapter_overlay_transition",
                    transitionSpec = { fadeIn(tween(170)) togetherWith fadeOut(tween(170)) }
                ) { targetLayer ->
                    MainRootContent(
                        topInsets = topInsets,
                        bottomInsets = bottomInsets,
                        isBottomBarHidden = !showNavigation,
                        saveableStateHolder = saveableStateHolder,
                        uiState = uiState,
                        navController = navController,
                        isLoading = shouldUpdateSubscription,
                        onBack = onSubscriptionUpdated,
                        onTabClick = onNavigateToSubscription,
                        onNavItemSelected = { onAction(MainViewModel.MainAction.SelectItem(it)) },
                        sharedTransitionScope = this@SharedTransitionLayout,
                        mainLazyListState = listState,
                        isInitialLoadComplete = profileVisible,
                        isChapterOverlayOpen = chapterOverlayState,
                        isLessonOverlayOpen = deleteFlowState,
                        selectedChapter = selectedChapter,
                        chaptersTitle = chaptersTitle,
            )(this, targetLayer)
                }
            // Chapter lesson overlay — shown within chapter tab
            // Backdrop blocker prevents clicks reaching the background content
            if (chapterOverlayState.value is ChapterOverlayState.LessonContent) {
                // A full-size clickable with no indication and an empty handler swallows taps
                // before they reach the root content. Because it is declared before the overlay,
                // it lies beneath the lesson content. It disappears as soon as the state stops
                // being LessonContent, even while the overlay is still animating out.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {}
                )
            }
            // Enters by sliding up from one twentieth of its own height while fading in; for
            // example, a 2000 px tall overlay starts 100 px low. The exit mirrors this, and both
            // animations last 170 ms.
            AnimatedVisibility(
                visible = chapterOverlayState.value is ChapterOverlayState.LessonContent,
                enter = slideInVertically(
                    animationSpec = tween(170, easing = EaseOut),
                    initialOffsetY = { it / 20 }
                ) + fadeIn(animationSpec = tween(170)),
                exit = slideOutVertically(
                    animationSpec = tween(170, easing = EaseIn),
                    targetOffsetY = { it / 20 }
                ) + fadeOut(animationSpec = tween(170)),
            ) {
                // Receives the remembered lessonState instead of the live state, so the last
                // lesson stays on screen during the exit even after chapterOverlayState has moved
                // to Hidden or an overview.
                ChapterOverlayContent(
                    uiState = uiState,
                    view = view,
                    staticContentState = lessonState,
                    currentRoute = currentRoute,
                    onSymbolClick = onSymbolClick,
                    overlayUiState = overlayUiState,
                    chapterOverlayState = chapterOverlayState,
                    symbolState = symbolState,
                    pendingBackState = pendingBackState,
                )
            }

            // Overlay BackHandlers — declared after the root content so they have higher priority.
            BackHandler(enabled = chapterOverlayState.value is ChapterOverlayState.ChapterOverview) {
                // Back from a chapter overview closes the overlay completely instead of stepping
                // anywhere else.
                chapterOverlayState.value = ChapterOverlayState.Hidden
            }
            // Disabled while a pending back action exists, so that action handles back instead of
            // the lesson being left.
            BackHandler(enabled = chapterOverlayState.value is ChapterOverlayState.LessonContent && pendingBackState.value == null) {
                // Falls back to doing nothing if no lesson has been remembered yet; lessonState is
                // assigned during every composition in which the state is LessonContent.
                val lesson = lessonState
                // Back from a lesson returns to that chapter's overview rather than hiding the
                // overlay; the intro chapter has no overview, so back from it hides the overlay.
                if (lesson != null) chapterOverlayState.value = if (lesson.chapterWithLessons.chapter.id == "intro_chapter") {
                    ChapterOverlayState.Hidden
                } else {
                    ChapterOverlayState.ChapterOverview(lesson.chapterWithLessons)
                }
            }
            // Global pending back guard — works regardless of active tab.
            BackHandler(enabled = pendingBackState.value != null) {
                // Runs the caller's action as is. This handler never clears pendingBackState
                // itself, so it stays enabled until that action or other code sets the holder to
                // null.
                pendingBackState.value?.invoke()
            }

            // While a symbol is selected, a full-screen chart covers the root and the overlays.
            // Its BackHandler is composed after all the others, so it wins over them, and both
            // system back and the chart's own back clear the selection, which removes this layer.
            symbolState.value?.let { model ->
                BackHandler { symbolState.value = null }
                Box(Modifier.fillMaxSize()) {
                    // A missing symbol name is passed as an empty string, so the chart always
                    // receives a non-null fallback name.
                    ChartScreenRoot(
                        fallbackSymbolId = model.symbolId,
                        fallbackSymbolName = model.symbolName ?: "",
                        onBack = { symbolState.value = null },
                    )
                }
            }

        // Sits in the outer box after the chart, so the 300 ms fade-in covers the whole screen,
        // chart included.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
        ) {
            // Always drawn with isOffline false and zero progress; only its visibility follows
            // isLoading.
            LoadingOverlay(isOffline = false, progress = 0f)
        }

        // Learn Cases popup — shown over Main Menu
        val showLearnCasesPopup = uiState.selectedItem == NavItem.Course &&
            !uiState.isLearnCasesPopupShown
        // Shown only on the Course tab until it has been dismissed once.
        AnimatedPopupOverlay(
            visible = showLearnCasesPopup,
            onDismiss = { onAction(MainViewModel.MainAction.DismissLearnCasesPopup) },
        )
        // Banner below the top insets
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(topInsets)
        ) {
            // Wrapped in a box padded by the top insets, so it starts just below the status bar.
            // Visibility comes from isLearnCasesVisible and dismissal goes to onDismissLearnCases,
            // independent of the popup above.
            PasswordUpdatedBanner(
                visible = isLearnCasesVisible,
                onDismiss = onDismissLearnCases,
            )
            }
        }
    }
}
