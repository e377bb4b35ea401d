package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChartExamplePopup
import com.callevik.design.theme.UniqUnitsTheme
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The lesson reader: one pager over every pre-measured card page of the chapter (from
 * [CardPagesCache], for the language it was measured in), opened at the first page of [lesson].
 * The lesson shown in the header follows the current page. Each settled page marks its lesson
 * read up to the last element on it and saves the chapter. A tapped chart example replaces the
 * pages with its popup; in edit mode its edit button hands the snapshot to [onChartEdit] (which
 * opens the chart), and the snapshot handed back lands in the chapter's chart example, saved.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PageScreen(
    chapterWithLessons: ChapterWithLessonsModel,
    lesson: LessonModel,
    languageCode: String,
    isEditMode: Boolean,
    viewModel: ChapterViewModel? = null,
    onBack: (ChapterWithLessonsModel) -> Unit,
    onClose: (ChapterWithLessonsModel) -> Unit,
    onLinkClick: (String) -> Unit,
    onChartEdit: ((ChartSnapshot, (ChartSnapshot) -> Unit) -> Unit)? = null,
) {
    val vm = viewModel ?: koinViewModel<ChapterViewModel>()
    val cardPagesCache = koinInject<CardPagesCache>()
    val chapterId = chapterWithLessons.chapter.id
    val version by cardPagesCache.version
    val pages = remember(chapterId, version) { cardPagesCache.listPages(chapterId).orEmpty() }
    LaunchedEffect(chapterId) { vm.sendAction(ChapterViewModel.ChapterAction.GetChapterById(chapterId)) }
    // Nothing to page through until the pages of this chapter are measured.
    if (pages.isEmpty()) {
        Box(Modifier.fillMaxSize().background(UniqUnitsTheme.currentColors.backgroundPrimary))
        return
    }
    val chapterState = remember(chapterId) { mutableStateOf(chapterWithLessons) }
    val startPage = remember(pages) { pageRangeOf(pages, lesson.orderNum).first }
    val pagerState = rememberPagerState(initialPage = startPage) { pages.size }
    val lessonState = remember(pages) {
        derivedStateOf { pages.getOrNull(pagerState.currentPage)?.lesson ?: lesson }
    }
    val rangeState = remember(pages) { derivedStateOf { pageRangeOf(pages, lessonState.value.orderNum) } }
    val selectedChart = remember { mutableStateOf<SelectedChart?>(null) }
    LaunchedEffect(pagerState, pages) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val read = markPageRead(chapterState.value, pages.getOrNull(page))
            if (read != null) {
                chapterState.value = read
                vm.sendAction(ChapterViewModel.ChapterAction.SaveChapterChanges(read))
            }
        }
    }
    // The chart examples of this chapter whose bars are cached, by snapshot id.
    val vmState by vm.stateFlow.collectAsState()
    val chartExamples = remember(vmState.chartSnapshots, vmState.cachedPriceBars, vmState.chartStates) {
        vmState.chartSnapshots.mapNotNull { snapshot ->
            vmState.cachedPriceBars[snapshot.id]?.let { bars ->
                snapshot.id to ChartExampleInfo(bars, snapshot, vmState.chartStates[snapshot.id])
            }
        }.toMap()
    }
    CompositionLocalProvider(ChartExampleLocal provides chartExamples) {
        Box(Modifier.fillMaxSize()) {
            SharedTransitionLayout {
                ChapterOverlayContent(
                    selectedChart, pages, pagerState, languageCode, isEditMode, onBack, onClose, onLinkClick,
                    vm, chapterState, lessonState, rangeState, onChartEdit,
                )
            }
        }
    }
}

/**
 * Pages of the lesson numbered [orderNum] within [pages]; 0..0 when it has none.
 */
internal fun pageRangeOf(pages: List<ChapterPage>, orderNum: Int): IntRange {
    val first = pages.indexOfFirst { it.lesson.orderNum == orderNum }
    if (first < 0) return 0..0
    return first..pages.indexOfLast { it.lesson.orderNum == orderNum }
}

/**
 * The chapter with the lesson of [page] read up to the last element shown on that page, or null
 * when that changes nothing (no page, no slots, or read that far already).
 */
internal fun markPageRead(chapter: ChapterWithLessonsModel, page: ChapterPage?): ChapterWithLessonsModel? {
    val lastIndex = page?.card?.slots?.maxOfOrNull { it.elementIndex } ?: return null
    var changed = false
    val lessons = chapter.lessons.map {
        if (it.orderNum == page.lesson.orderNum && it.readUpToIndex < lastIndex) {
            changed = true
            it.copy(readUpToIndex = lastIndex)
        } else {
            it
        }
    }
    if (!changed) return null
    return chapter.copy(chapter = chapter.chapter.copy(lessons = lessons), lessons = lessons)
}

/**
 * The chapter with every chart example showing snapshot [oldId] pointed at [newId] instead.
 */
internal fun withChartExample(chapter: ChapterWithLessonsModel, oldId: String?, newId: String): ChapterWithLessonsModel {
    val lessons = chapter.lessons.map { lesson ->
        lesson.copy(content = lesson.content.map {
            if (it is CardElement.ChartExample && it.id == oldId) it.copy(id = newId) else it
        })
    }
    return chapter.copy(chapter = chapter.chapter.copy(lessons = lessons), lessons = lessons)
}

/**
 * The pages while no chart is selected, the selected chart's popup otherwise.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun SharedTransitionScope.ChapterOverlayContent(
    selectedChart: MutableState<SelectedChart?>,
    pages: List<ChapterPage>,
    pagerState: PagerState,
    languageCode: String,
    isEditMode: Boolean,
    onBack: (ChapterWithLessonsModel) -> Unit,
    onClose: (ChapterWithLessonsModel) -> Unit,
    onLinkClick: (String) -> Unit,
    viewModel: ChapterViewModel,
    chapterState: MutableState<ChapterWithLessonsModel>,
    lessonState: State<LessonModel>,
    rangeState: State<IntRange>,
    onChartEdit: ((ChartSnapshot, (ChartSnapshot) -> Unit) -> Unit)?,
) {
    AnimatedVisibility(
        visible = selectedChart.value == null,
        enter = fadeIn(),
        exit = fadeOut(tween(300)),
    ) {
        PageScreenContent(
            chapterWithLessons = chapterState.value,
            lesson = lessonState.value,
            pageRange = rangeState.value,
            pages = pages,
            pagerState = pagerState,
            languageCode = languageCode,
            isInteractive = isEditMode,
            onBack = { onBack(chapterState.value) },
            onNext = { onClose(chapterState.value) },
            onPageChange = { element ->
                if (element is CardElement.ChartExample) selectedChart.value = SelectedChart.Example(element)
            },
            onLessonClick = onLinkClick,
            content = { chapter, _ ->
                chapterState.value = chapter
                viewModel.sendAction(ChapterViewModel.ChapterAction.SaveChapterChanges(chapter))
            },
            sharedTransitionScope = this@ChapterOverlayContent,
            visibilityScope = this,
        )
    }
    AnimatedVisibility(
        visible = selectedChart.value != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        val example = selectedChart.value as? SelectedChart.Example
        if (example != null) {
            ChartExamplePopup(example.element, languageCode, isEditMode, { selectedChart.value = null },
                onChartEdit?.let { edit -> { snapshot -> edit(snapshot) { result ->
                    chapterState.value = withChartExample(chapterState.value, example.element.id, result.id)
                    viewModel.sendAction(ChapterViewModel.ChapterAction.SaveChapterChanges(chapterState.value, result))
                } } }, this@ChapterOverlayContent, this)
        }
    }
}
