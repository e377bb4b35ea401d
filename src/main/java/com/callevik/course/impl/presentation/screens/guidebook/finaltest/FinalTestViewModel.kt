/*
 * Drives the final test screen: it loads the bundled question list, merges saved progress into UI
 * state, and runs the answer, reset and certificate actions. The state starts from the
 * repository's cached snapshot so the first frame shows known progress. `init` then loads
 * questions and, on a cold start, the snapshot in parallel, and calls `applyProgress` only after
 * both exist, because question ids must be mapped to list indices. `submitAnswer` updates state
 * optimistically before posting to the service and then patches the repository cache. The
 * certificate actions fill the overlay fields that the UI later reads from `State`.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.ui.graphics.ImageBitmap
import co.touchlab.kermit.Logger
import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.DebugSettingsProvider
import com.callevik.course.api.model.FinalTestQuestion
import com.callevik.course.impl.data.network.EducationProgressRepository
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.course.impl.data.network.EducationProgressSnapshot
import com.callevik.course.impl.data.pdf.PdfFileSaver
import com.callevik.course.impl.data.pdf.PdfPageRenderer
import com.callevik.course.impl.generated.resources.Res
import com.callevik.design.util.resolveErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One tagged logger shared by `seedInitialState` and the view model.
 */
private val logger = Logger.withTag("FinalTestViewModel")

// Builds the initial state from the repository's cached snapshot, if there is one.
private fun seedInitialState(repository: EducationProgressRepository): FinalTestViewModel.State {
    // Read synchronously at construction, so it only sees what the repository already holds; a
    // cold start falls through to the default `State`.
    val snapshot = repository.snapshots.value
    if (snapshot == null) {
        logger.d("seedInitialState: no snapshot — default State()")
        // The default `State` keeps `isLoadingProgress` true until `init` finishes loading.
        return FinalTestViewModel.State()
    }
    // Ids are taken straight from the snapshot, so ids missing from the local question file still
    // count here.
    val answeredIds = snapshot.questions.map { it.questionId }.toSet()
    val passedIds = snapshot.questions.filter { it.passed }.map { it.questionId }.toSet()
    // Takes the first non-null `answeredAt` in snapshot list order; no sorting is done.
    val lastAnsweredAt = snapshot.questions.mapNotNull { it.answeredAt }.firstOrNull()
    val hasCertificate = snapshot.certificateAt != null
    logger.d(
        "seedInitialState: snapshot.questions.size=${snapshot.questions.size}, " +
            "answered.size=${answeredIds.size}, " +
            "passed.size=${passedIds.size}, " +
            "hasCertificate=$hasCertificate, " +
            "certificateAt=${snapshot.certificateAt}",
    )
    // `selectedAnswers` and `startIndex` are left at their defaults because they need the question
    // list; `applyProgress` fills them once `init` has loaded it.
    return FinalTestViewModel.State(
        isOnboardingShown = !hasCertificate && answeredIds.isEmpty(),
        isLoadingProgress = false,
        answeredQuestionIds = answeredIds,
        passedQuestionIds = passedIds,
        certificateAt = snapshot.certificateAt,
        certificateSlug = snapshot.certificateSlug,
        lastAnsweredAt = lastAnsweredAt,
        retakeAvailableAt = snapshot.retakeAvailableAt,
    )
}

/**
 * Owns the final-test UI state; `stateFlow` and `updateState` come from `BaseViewModel2`, which is
 * seeded with the cached snapshot.
 */
class FinalTestViewModel(
    private val service: EducationProgressService,
    private val repository: EducationProgressRepository,
    private val pdfRenderer: PdfPageRenderer,
    private val fileSaver: PdfFileSaver,
    private val debugSettings: DebugSettingsProvider,
) : BaseViewModel2<FinalTestViewModel.Action, FinalTestViewModel.State>(seedInitialState(repository)) {

    /** Read-only view of [stateFlow]. */
    val state: kotlinx.coroutines.flow.StateFlow<State> get() = stateFlow

    sealed interface Action

    /**
     * `selectedAnswers` maps a position in `questions` to the chosen answer index.
     * `answeredQuestionIds` and `passedQuestionIds` hold question ids. The remaining flags are
     * toggled by the actions below.
     */
    data class State(
        val questions: List<FinalTestQuestion> = emptyList(),
        val selectedAnswers: Map<Int, Int> = emptyMap(),
        val isOnboardingShown: Boolean = true,
        val isImportantInfoShown: Boolean = false,
        val isTestCompleted: Boolean = false,
        val isLoadingProgress: Boolean = true,
        val answeredQuestionIds: Set<String> = emptySet(),
        val passedQuestionIds: Set<String> = emptySet(),
        val startIndex: Int = 0,
        val certificateAt: String? = null,
        val certificateSlug: String? = null,
        val lastAnsweredAt: String? = null,
        val retakeAvailableAt: String? = null,
        val isResetting: Boolean = false,
        val isResetBlocked: Boolean = false,
        val isDownloadingCertificate: Boolean = false,
        val certificatePages: List<ImageBitmap> = emptyList(),
        val certificatePdfBytes: ByteArray? = null,
        val isCertificateOverlayShown: Boolean = false,
        val isSavingCertificate: Boolean = false,
        val isCertificateSaved: Boolean = false,
        val certificateSavedTo: String? = null,
        val certificateSaveError: String? = null,
        val errorMessage: String? = null,
        val debugCorrectAnswersOverrideEnabled: Boolean = false,
        val debugCorrectAnswersOverrideCount: Int = 0,
    )

    private var progressSnapshot: EducationProgressSnapshot? = null
    /**
     * Holds the loaded list; the same list is also copied into `State.questions`.
     */
    private var questions: List<FinalTestQuestion> = emptyList()
    /**
     * With `ignoreUnknownKeys`, extra fields in the bundled questions JSON don't make decoding
     * fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    init {
        // Load the questions and, when nothing is cached, the progress snapshot in parallel.
        viewModelScope.launch(Dispatchers.IO) {
            val cached = repository.snapshots.value
            // The questions are always needed; the network refresh is only started when no
            // snapshot is cached.
            val questionsDeferred = async { loadQuestions() }
            val refreshDeferred = if (cached == null) {
                // Uses the repository's `snapshotState` value if one is present, else refreshes.
                // `runCatching` turns a failing refresh into a `Result`, so the error is handled
                // below instead of cancelling the coroutine.
                async { runCatching { repository.snapshotState.value ?: repository.refresh() } }
            } else {
                null
            }

            // The questions are awaited first so that `applyProgress` can map snapshot ids to
            // indices in this list.
            val loaded = questionsDeferred.await()
            questions = loaded
            updateState { copy(questions = loaded) }

            // With a cached snapshot, `seedInitialState` already set the flags; this call adds
            // `selectedAnswers`, `startIndex` and completion, which need the questions.
            if (cached != null) {
                progressSnapshot = cached
                applyProgress(cached, loaded)
                return@launch
            }

            // Cold start (no cache): await the snapshot now that questions are available to
            // map answer + passed indices via applyProgress.
            val snapshotResult = refreshDeferred?.await() ?: return@launch
            snapshotResult
                .onSuccess { snapshot ->
                    if (snapshot != null) {
                        progressSnapshot = snapshot
                        applyProgress(snapshot, loaded)
                    } else {
                        // A successful but empty refresh just ends loading and leaves the default,
                        // unanswered state.
                        updateState { copy(isLoadingProgress = false) }
                    }
                }
                .onFailure { error ->
                    logger.e("Failed to load education progress", error)
                    updateState {
                        copy(
                            isLoadingProgress = false,
                            errorMessage = error.resolveErrorMessage() ?: error.message
                            ?: "Failed to load progress",
                        )
                    }
                }
        }

        // Mirror the debug correct-answers override flags into the state.
        viewModelScope.launch {
            // `combine` emits only after both flows have produced a value, then again whenever
            // either one changes.
            combine(
                debugSettings.finalTestCorrectAnswersOverride,
                debugSettings.finalTestCorrectAnswersCount,
            ) { override, count -> DebugOverrideSnapshot(override, count) }
                .collect { snapshot ->
                    updateState {
                        copy(
                            debugCorrectAnswersOverrideEnabled = snapshot.countEnabled,
                            debugCorrectAnswersOverrideCount = snapshot.count,
                        )
                    }
                }
        }
    }

    /**
     * Pairs the two debug flow values so the collector can apply them in a single state update.
     */
    data class DebugOverrideSnapshot(
        val countEnabled: Boolean,
        val count: Int,
    )

    private fun applyProgress(
        snapshot: EducationProgressSnapshot,
        questions: List<FinalTestQuestion>,
    ) {
        /**
         * Lookup by id, so a question's position in the snapshot doesn't matter; only its position
         * in the local list is used.
         */
        val questionsById = snapshot.questions.associateBy { it.questionId }
        // Map questionIds back to indices for selectedAnswers. An entry may have no
        // answer; a passed one then falls back to the question's correctIndex, a
        // failed one leaves its index out of selectedAnswers.
        val selectedAnswers = mutableMapOf<Int, Int>()
        var maxAnsweredIndex = -1
        questions.forEachIndexed { index, q ->
            val attempt = questionsById[q.id] ?: return@forEachIndexed
            val resolvedAnswer = attempt.answer
                ?: if (attempt.passed) q.correctIndex else null
            if (resolvedAnswer != null) {
                selectedAnswers[index] = resolvedAnswer
            }
            // The index advances even when no answer could be resolved, such as a failed attempt
            // without an answer, so that question still counts as reached.
            if (index > maxAnsweredIndex) maxAnsweredIndex = index
        }

        val answeredIds = snapshot.questions.map { it.questionId }.toSet()
        val passedIds = snapshot.questions.filter { it.passed }.map { it.questionId }.toSet()
        // Completed only when every question has an attempt.
        val isTestCompleted = questions.isNotEmpty() && questions.all { it.id in answeredIds }
        /**
         * Resume right after the furthest reached question, clamped to the last one. For example,
         * with four questions and attempts on indices 0 and 2, `maxAnsweredIndex` is 2 and
         * `startIndex` is 3. With attempts on all four, 4 is clamped to 3. With none, -1 + 1 gives
         * 0.
         */
        val startIndex = if (questions.isEmpty()) 0
        else (maxAnsweredIndex + 1).coerceAtMost(questions.size - 1)
        val lastAnsweredAt = snapshot.questions.mapNotNull { it.answeredAt }.firstOrNull()
        val hasCertificate = snapshot.certificateAt != null

        logger.d(
            "applyProgress: snapshot.questions.size=${snapshot.questions.size}, " +
                "answeredIds.size=${answeredIds.size}, " +
                "passedIds.size=${passedIds.size}, " +
                "local questions.size=${questions.size}, " +
                "maxAnsweredIndex=$maxAnsweredIndex, " +
                "startIndex=$startIndex, " +
                "allAnswered=$isTestCompleted, " +
                "certificateAt=${snapshot.certificateAt}, " +
                "certificateSlug=${snapshot.certificateSlug}",
        )
        /**
         * Snapshot ids that aren't in the local file are only logged. They still count in
         * `answeredIds` and `passedIds`, but they get no entry in `selectedAnswers` and don't
         * affect `isTestCompleted`.
         */
        val unknownIds = snapshot.questions.map { it.questionId }
            .filter { id -> questions.none { q -> q.id == id } }
        if (unknownIds.isNotEmpty()) {
            logger.w(
                "applyProgress: snapshot contains ${unknownIds.size} questionIds " +
                    "not present in local questions JSON — first few: ${unknownIds.take(5)}",
            )
        }

        updateState {
            copy(
                selectedAnswers = selectedAnswers,
                isOnboardingShown = if (hasCertificate || answeredIds.isNotEmpty()) {
                    false
                } else {
                    isOnboardingShown
                },
                isImportantInfoShown = if (answeredIds.isEmpty() && !hasCertificate) {
                    isImportantInfoShown
                } else {
                    false
                },
                isTestCompleted = isTestCompleted,
                isLoadingProgress = false,
                answeredQuestionIds = answeredIds,
                passedQuestionIds = passedIds,
                startIndex = startIndex,
                certificateAt = snapshot.certificateAt,
                certificateSlug = snapshot.certificateSlug,
                lastAnsweredAt = lastAnsweredAt,
                retakeAvailableAt = snapshot.retakeAvailableAt,
            )
        }
    }

    private suspend fun loadQuestions(): List<FinalTestQuestion> {
        // The question order in this file sets the indices used by `selectedAnswers` and
        // `startIndex`.
        val bytes = Res.readBytes("files/final_test_questions.json")
        return json.decodeFromString(ListSerializer(FinalTestQuestion.serializer()), bytes.decodeToString())
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            else -> {}
        }
    }

    /**
     * On success, the PDF bytes and their rendered pages are both kept in state and the overlay is
     * opened. On failure, only the loading flag and `errorMessage` change.
     */
    fun downloadCertificate(slug: String) {
        viewModelScope.launch {
            updateState { copy(isDownloadingCertificate = true) }
            try {
                val bytes = service.downloadCertificate(slug)
                logger.d("Certificate downloaded: ${bytes.size} bytes, rendering")
                val pages = pdfRenderer.render(bytes)
                updateState {
                    copy(
                        isDownloadingCertificate = false,
                        certificatePages = pages,
                        certificatePdfBytes = bytes,
                        isCertificateOverlayShown = true,
                    )
                }
            } catch (e: Exception) {
                logger.e("Failed to download certificate", e)
                updateState {
                    copy(
                        isDownloadingCertificate = false,
                        errorMessage = e.resolveErrorMessage() ?: e.message ?: "Failed to download certificate",
                    )
                }
            }
        }
    }

    /**
     * Saves the given bytes through `fileSaver` and records the returned path. Save errors go to
     * `certificateSaveError`, not to `errorMessage`.
     */
    fun saveCertificateToDownloads(bytes: ByteArray) {
        viewModelScope.launch {
            updateState { copy(isSavingCertificate = true) }
            try {
                val path = fileSaver.saveToDownloads(bytes)
                logger.w("Certificate saved to $path (${bytes.size} bytes)")
                updateState {
                    copy(
                        isSavingCertificate = false,
                        isCertificateSaved = true,
                        certificateSavedTo = path,
                    )
                }
            } catch (e: Throwable) {
                logger.e("Failed to save certificate", e)
                updateState {
                    copy(
                        isSavingCertificate = false,
                        certificateSaveError = e.message ?: "Failed to save certificate",
                    )
                }
            }
        }
    }

    /**
     * The answered and passed sets are updated before the network call, so the UI moves on at
     * once. If the post fails, these optimistic changes stay and only `errorMessage` is set.
     */
    fun submitAnswer(questionId: String, isPassed: Boolean, answer: Int) {
        viewModelScope.launch {
            // Optimistically update UI state
            val currentState = state.value
            // `indexOfFirst` gives -1 for an unknown id; the value is used only in the log.
            val questionIndex = currentState.questions.indexOfFirst { it.id == questionId }
            // Captured before the optimistic update, so the `+ 1` checks below refer to this
            // submission.
            val answeredBeforeUpdate = currentState.answeredQuestionIds.size
            val totalQuestions = currentState.questions.size
            val alreadyAnsweredLocally =
                currentState.answeredQuestionIds.contains(questionId)
            logger.d(
                "submitAnswer: questionId=$questionId, indexInQuestions=$questionIndex, " +
                    "passed=$isPassed, answer=$answer, " +
                    "answeredBefore=$answeredBeforeUpdate, totalQuestions=$totalQuestions, " +
                    "alreadyAnswered=$alreadyAnsweredLocally, " +
                    "isTestCompleted=${currentState.isTestCompleted}, " +
                    "certificateAt=${currentState.certificateAt}",
            )
            updateState {
                copy(
                    answeredQuestionIds = answeredQuestionIds + questionId,
                    passedQuestionIds = if (isPassed) passedQuestionIds + questionId
                    else passedQuestionIds - questionId,
                )
            }
            logger.d(
                "submitAnswer: after optimistic update — " +
                    "answeredQuestionIds.size=${state.value.answeredQuestionIds.size}, " +
                    "passedQuestionIds.size=${state.value.passedQuestionIds.size}",
            )

            try {
                val progressResponse = service.postProgress(
                    questionId = questionId,
                    passed = isPassed,
                    answer = answer,
                )
                logger.d(
                    "submitAnswer: response for $questionId — " +
                        "certificateAt=${progressResponse.certificateAt}, " +
                        "certificateSlug=${progressResponse.certificateSlug}, " +
                        "certificateGrade=${progressResponse.certificateGrade}, " +
                        "certificateScore=${progressResponse.certificateScore}",
                )
                // Null response fields keep the current values, so a response can set certificate
                // or retake data but never clear them.
                updateState {
                    copy(
                        certificateAt = progressResponse.certificateAt ?: certificateAt,
                        certificateSlug = progressResponse.certificateSlug ?: certificateSlug,
                        retakeAvailableAt = progressResponse.retakeAvailableAt ?: retakeAvailableAt,
                    )
                }
                // For example, with 3 answered before and 10 questions in total, 3 + 1 < 10, so a
                // certificate at this point is logged as premature.
                if (progressResponse.certificateAt != null && answeredBeforeUpdate + 1 < totalQuestions) {
                    logger.w(
                        "submitAnswer: backend set certificateAt after only " +
                            "${answeredBeforeUpdate + 1}/$totalQuestions answers — this will " +
                            "jump UI to result",
                    )
                }

                // Patch the cached snapshot with the certificate fields and the retake time (set
                // when the graded test failed) from the response, so a reopened test shows them.
                val snapshotState = repository.snapshotState
                val cachedSnapshot = snapshotState.value
                // The cache is patched only when it exists and the response carries at least one
                // of these fields. Null fields keep the cached values.
                if (cachedSnapshot != null &&
                    (progressResponse.certificateAt != null || progressResponse.certificateSlug != null ||
                        progressResponse.retakeAvailableAt != null)
                ) {
                    // Writes a copy into the repository's `snapshotState`, with the same
                    // null-keeps-old rule as the state update above.
                    snapshotState.value = cachedSnapshot.copy(
                        certificateAt = progressResponse.certificateAt
                            ?: cachedSnapshot.certificateAt,
                        certificateSlug = progressResponse.certificateSlug
                            ?: cachedSnapshot.certificateSlug,
                        retakeAvailableAt = progressResponse.retakeAvailableAt
                            ?: cachedSnapshot.retakeAvailableAt,
                    )
                }

                repository.updateLocalProgress(questionId, answer, isPassed)
                // Read again after the repository update, so the field follows what the repository
                // now exposes.
                progressSnapshot = repository.snapshots.value
                logger.d(
                    "submitAnswer: post-repository — snapshot.questions.size=" +
                        "${progressSnapshot?.questions?.size}, " +
                        "certificateAt=${progressSnapshot?.certificateAt}",
                )
            } catch (e: Exception) {
                logger.e("Failed to submit answer for $questionId", e)
                updateState {
                    copy(errorMessage = e.resolveErrorMessage() ?: e.message ?: "Failed to save progress")
                }
            }
        }
    }

    /**
     * On success, every progress and certificate field returns to a fresh start and onboarding is
     * shown again. `retakeAvailableAt` comes from the returned snapshot, which may be null.
     */
    fun resetProgress() {
        viewModelScope.launch {
            updateState { copy(isResetting = true) }
            try {
                val snapshot = repository.resetProgress()
                logger.d(
                    "Progress reset: questions=${snapshot?.questions?.size}, " +
                        "retakeAvailableAt=${snapshot?.retakeAvailableAt}",
                )
                progressSnapshot = snapshot
                updateState {
                    copy(
                        selectedAnswers = emptyMap(),
                        isOnboardingShown = true,
                        isImportantInfoShown = false,
                        isTestCompleted = false,
                        answeredQuestionIds = emptySet(),
                        passedQuestionIds = emptySet(),
                        startIndex = 0,
                        certificateAt = null,
                        certificateSlug = null,
                        lastAnsweredAt = null,
                        retakeAvailableAt = snapshot?.retakeAvailableAt,
                        isResetting = false,
                        certificatePages = emptyList(),
                        certificatePdfBytes = null,
                        isCertificateOverlayShown = false,
                        isCertificateSaved = false,
                        certificateSavedTo = null,
                    )
                }
            } catch (e: Exception) {
                logger.e("Failed to reset progress", e)
                updateState {
                    copy(
                        isResetting = false,
                        isResetBlocked = true,
                        errorMessage = e.resolveErrorMessage() ?: e.message ?: "Failed to reset progress",
                    )
                }
            }
        }
    }
}
