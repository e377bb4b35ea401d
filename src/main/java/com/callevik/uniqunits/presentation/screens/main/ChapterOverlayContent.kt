package com.callevik.uniqunits.presentation.screens.main

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalUriHandler
import androidx.appcompat.app.AppCompatDelegate
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreen
import org.koin.compose.viewmodel.koinViewModel
import java.util.Locale
import androidx.compose.ui.Modifier
import com.callevik.chart.api.model.SnapshotEditRequest
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.api.model.nativeSymbols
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
        // Same language as the guidebook tab: the app-selected locale, else the system language
        // if supported, falling back to English.
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val language = if (appLocales.isEmpty) {
            Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
        } else {
            appLocales.get(0)?.language ?: "en"
        }
        val guidebookState = koinViewModel<GuidebookViewModel>().stateFlow.collectAsState()
        val uriHandler = LocalUriHandler.current
        PageScreen(
            chapterWithLessons = content.chapterWithLessons,
            lesson = content.lesson,
            languageCode = language,
            isEditMode = guidebookState.value.isEditMode,
            // The intro chapter has no overview, so leaving its lesson hides the overlay.
            onBack = { chapter ->
                chapterOverlayState.value = if (chapter.chapter.id == "intro_chapter") {
                    ChapterOverlayState.Hidden
                } else {
                    ChapterOverlayState.ChapterOverview(chapter)
                }
            },
            onClose = { chapterOverlayState.value = ChapterOverlayState.Hidden },
            onLinkClick = { url -> uriHandler.openUri(url) },
            // Edit of a chart example: the chart opens on the snapshot's symbol (unknown names fall
            // back to the last native symbol) and hands the captured snapshot back to the reader.
            onChartEdit = { snapshot, onResult ->
                SnapshotEditRequest.start(snapshot, onResult)
                symbolState.value = nativeSymbols.find { it.symbolName == snapshot.symbolName } ?: nativeSymbols.last()
            },
        )
    }
}
