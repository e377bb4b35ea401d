/*
 * Bundles what the main screen needs and draws one of two layers when invoked. Main draws the
 * selected tab's content with a fading bottom bar. Chapter draws the selected chapter's overview,
 * or a plain background for the intro chapter. The overlay states and selectedChapter are
 * MutableState objects shared with the caller: this class reads selectedChapter and writes
 * isChapterOverlayOpen. Plain values such as uiState and isLoading stay fixed for the life of an
 * instance.
 */
package com.callevik.uniqunits.presentation.screens.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterContent
import com.callevik.design.theme.UniqUnitsTheme

/**
 * This holds the main screen's state and callbacks, and renders whichever ContentLayer the caller
 * asks for.
 */
internal class MainRootContent(
    private val topInsets: WindowInsets,
    private val bottomInsets: WindowInsets,
    private val isBottomBarHidden: Boolean,
    private val saveableStateHolder: SaveableStateHolder,
    private val uiState: MainViewModel.MainUiState,
    private val navController: NavController,
    private val isLoading: Boolean,
    private val onBack: () -> Unit,
    private val onTabClick: (String?) -> Unit,
    private val onNavItemSelected: (NavItem) -> Unit,
    private val sharedTransitionScope: SharedTransitionScope,
    private val mainLazyListState: LazyListState,
    private val isInitialLoadComplete: Boolean,
    private val isChapterOverlayOpen: MutableState<ChapterOverlayState>,
    private val isLessonOverlayOpen: MutableState<Boolean>,
    private val selectedChapter: MutableState<ChapterWithLessonsModel?>,
    private val chaptersTitle: String
) {
    /**
     * The operator lets a caller draw a layer as content(scope, layer). The same
     * AnimatedContentScope reaches both the tab content and ChapterContent for shared transitions.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        layer: ContentLayer
    ) {
        when (layer) {
            // Top and bottom window insets are applied as padding, so the tab content and the bar
            // stay clear of the system bars.
            ContentLayer.Main -> Column(modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(topInsets)
                .windowInsetsPadding(bottomInsets),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The tab content takes all the height the bottom bar does not use. Once the bar
                // has faded out, the content grows to fill it.
                Box(modifier = Modifier.weight(1f)) {
                    // Keeps each tab's saved state while switching between tabs
                    saveableStateHolder.SaveableStateProvider(uiState.selectedItem) {
                        // The overlay states passed here are the same objects this class holds, so
                        // the tab content and the Chapter layer work on one shared source.
                        MainTabContent(
                            uiState = uiState,
                            navController = navController,
                            isLoading = isLoading,
                            onBack = onBack,
                            onTabClick = onTabClick,
                            sharedTransitionScope = sharedTransitionScope,
                            animatedContentScope = animatedContentScope,
                            mainLazyListState = mainLazyListState,
                            isInitialLoadComplete = isInitialLoadComplete,
                            isChapterOverlayOpen = isChapterOverlayOpen,
                            isLessonOverlayOpen = isLessonOverlayOpen
                        )
                    }
                }
                // When the bar's visibility changes it fades in or out rather than vanishing at
                // once.
                AnimatedVisibility(!isBottomBarHidden,
                    enter = fadeIn(),
                    exit = fadeOut()) {
                    // The bar highlights uiState.selectedItem, and a tap is forwarded unchanged to
                    // onNavItemSelected.
                    MainBottomBar(selectedItem = uiState.selectedItem,
                        onItemSelected = { onNavItemSelected(it) })
                }
            }
            // If no chapter is selected, this layer draws nothing.
            ContentLayer.Chapter -> selectedChapter.value?.let { chapter ->
                if (chapter.chapter.id == "intro_chapter") {
                    // A chapter whose id is "intro_chapter" gets only a full-size fill in the
                    // theme's primary background colour, with no chapter content.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
                    )
                } else {
                    // A lesson opens over the chapter; back returns to this overview.
                    ChapterContent(
                        chapter = chapter,
                        screenTitle = chaptersTitle,
                        onBack = { isChapterOverlayOpen.value = ChapterOverlayState.Hidden },
                        onLessonClick = { lesson, _ -> isChapterOverlayOpen.value = ChapterOverlayState.LessonContent(chapter, lesson) },
                        sharedTransitionScope = sharedTransitionScope,
                        animatedContentScope = animatedContentScope
                    )
                }
            }
        }
    }
}
