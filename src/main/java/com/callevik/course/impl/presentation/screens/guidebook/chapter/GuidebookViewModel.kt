/*
 * Builds the guidebook screen state by merging chapters, subscription, completed real-case
 * progress, debug flags, the progress snapshot, image readiness and card cache version. The
 * constructor starts independent IO coroutines: one fetches a progress snapshot if none is held,
 * one warms the image memory cache, one collects the merged data, and one mirrors the debug
 * edit-mode flag. Each merged emission rewrites state, recomputes which chapters have cached
 * images, and starts one background download of the rest unless a download is still running.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.DebugSettingsProvider
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.SubscriptionProvider
import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.course.api.model.ChapterWithCasesModel
import com.callevik.course.impl.data.CompletedCasesStorage
import com.callevik.course.impl.data.GuidebookImageManager
import com.callevik.course.impl.data.network.EducationProgressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GuidebookViewModel(
    repository: GuidebookRepository,
    subscriptionProvider: SubscriptionProvider,
    debugSettingsProvider: DebugSettingsProvider,
    storage: CompletedCasesStorage,
    private val imageManager: GuidebookImageManager,
    private val cardPagesCache: CardPagesCache,
    private val progressRepository: EducationProgressRepository,
) : BaseViewModel2<GuidebookViewModel.GuidebookAction, GuidebookViewModel.GuidebookState>(
    initialState = GuidebookState(
        chapters = emptyList(),
        isSubscriptionPro = false,
        isEditMode = false,
        unlockAllChapters = false,
        hasCertificate = false,
        readyChapterIds = emptySet(),
        isCacheComplete = false,
    )
) {

    sealed interface GuidebookAction

    data class GuidebookState(
        val chapters: List<ChapterProgressModel>,
        val isSubscriptionPro: Boolean,
        val isEditMode: Boolean,
        val unlockAllChapters: Boolean,
        val hasCertificate: Boolean,
        val readyChapterIds: Set<String>,
        val isCacheComplete: Boolean,
    )

    /**
     * Only the size of the ID set is used later, so a repeated ID never inflates the completed
     * count.
     */
    private val casesProgressFlow: Flow<Pair<Set<String>, Int>> =
        combine(
            storage.completedIds,
            storage.total
        ) { completedIds, total ->
            completedIds to total
        }

    /**
     * Tracks the running image download so later emissions do not start a second one while it is
     * active.
     */
    private var preloadJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Refreshes only when no snapshot is held yet; any failure is swallowed and ends just
            // this coroutine.
            runCatching {
                progressRepository.snapshotState.value
                    ?: progressRepository.refresh()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            runCatching { imageManager.warmInMemoryCache() }
        }

        viewModelScope.launch(Dispatchers.IO) {
            val dataFlow = combine(
                repository.getGuidebook(),
                subscriptionProvider.subscription,
                casesProgressFlow,
                debugSettingsProvider.unlockAllChapters,
                progressRepository.snapshots
            ) { chapters, isPro, casesProgress, unlockAllChapters, snapshot ->
                val updatedChapters = chapters.map { chapter ->
                    if (chapter.chapter.id == "chapter_real_cases") {
                        ChapterWithCasesModel(
                            chapter = chapter.chapter,
                            completedCases = casesProgress.first.size,
                            totalCases = casesProgress.second
                        )
                    } else {
                        chapter
                    }
                }

                GuidebookData(
                    chapters = updatedChapters,
                    isPro = isPro,
                    unlockAllChapters = unlockAllChapters,
                    hasCertificate = snapshot?.certificateAt != null
                )
            }
            // The readyState and versionFlowView values are discarded and only retrigger emission,
            // so image readiness and isLoaded are re-read; nothing is emitted until all three
            // flows have emitted once.
            combine(
                dataFlow,
                imageManager.readyState,
                cardPagesCache.versionFlowView
            ) { data, _, _ ->
                data
            }.collectLatest { data ->
                updateState {
                    // isCacheComplete is read from the cache at this moment, not from the combined
                    // values.
                    copy(
                        chapters = data.chapters,
                        isSubscriptionPro = data.isPro,
                        unlockAllChapters = data.unlockAllChapters,
                        hasCertificate = data.hasCertificate,
                        isCacheComplete = cardPagesCache.isLoaded
                    )
                }
                // readyChapterIds changes only when one of the combined flows emits again, not
                // when a download finishes by itself.
                val readyChapters = data.chapters.filter { imageManager.isImageCached(it.chapter) }
                updateState { copy(readyChapterIds = readyChapters.map { it.chapter.id }.toSet()) }
                // A null job counts as inactive, so the first emission with missing images starts
                // a download; chapters found missing while one runs wait for a later emission.
                if (preloadJob?.isActive != true) {
                    val missingChapters =
                        data.chapters.filter { !imageManager.isImageCached(it.chapter) }
                    if (missingChapters.isNotEmpty()) {
                        preloadJob =
                            viewModelScope.launch(Dispatchers.IO) {
                                // Downloads run one after another, in chapter order, inside a
                                // single coroutine.
                                missingChapters.forEach { chapter ->
                                    imageManager.downloadImage(chapter.chapter)
                                }
                            }
                    }
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Kept outside the main combine, so toggling edit mode does not recompute chapters.
            debugSettingsProvider.guidebookEditMode.collectLatest { editModeEnabled ->
                updateState { copy(isEditMode = editModeEnabled) }
            }
        }
    }

    /**
     * No action changes state; all state comes from the flows collected in init.
     */
    override suspend fun handleAction(action: GuidebookAction) {
    }

    private data class GuidebookData(
        val chapters: List<ChapterProgressModel>,
        val isPro: Boolean,
        val unlockAllChapters: Boolean,
        val hasCertificate: Boolean
    )
}
