package com.callevik.uniqunits.presentation.screens.main

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.design.theme.UniqUnitsTheme

/**
 * Content of the lesson overlay: the page screen of the lesson kept in staticContentState. With no
 * lesson content, nothing is shown.
 */
@Composable
internal fun ChapterOverlayContent(
    uiState: MainViewModel.MainUiState,
    view: View,
    staticContentState: ChapterOverlayState.LessonContent?,
    currentRoute: String?,
    onSymbolClick: (SymbolUIModel) -> Unit,
    overlayUiState: State<*>,
    chapterOverlayState: MutableState<ChapterOverlayState>,
    symbolState: MutableState<SymbolUIModel?>,
    pendingBackState: MutableState<(() -> Unit)?>,
) {
    val content = staticContentState ?: return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
    ) {
        // WAITS: PageScreen
        // PageScreen(content.chapterWithLessons, content.lesson, ...)
    }
}
