package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callevik.design.theme.UniqUnitsTheme
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val logger = Logger.withTag("GuidebookFinalTestScreen")

private val viewModelLogger = Logger.withTag("FinalTestViewModel")

private suspend inline fun logScreenPhase(
    stateHolder: State<FinalTestViewModel.State>,
    phase: Int,
) {
    // The first true check names the phase. For example, loading progress wins over a set
    // certificateAt.
    val phaseName = when {
        stateHolder.value.isLoadingProgress -> "isLoadingProgress"
        stateHolder.value.debugCorrectAnswersOverrideEnabled -> "debugCorrectAnswersOverrideEnabled"
        stateHolder.value.certificateAt != null -> "certificateAt!=null"
        stateHolder.value.isOnboardingShown -> "isOnboardingShown"
        stateHolder.value.isImportantInfoShown -> "isImportantInfoShown"
        stateHolder.value.isTestCompleted -> "isTestCompleted"
        stateHolder.value.questions.isEmpty() -> "questions.isEmpty"
        else -> "quiz"
    }
    logger.d {
        "phase=$phase ($phaseName) — " +
            "questions.size=${stateHolder.value.questions.size}, " +
            "answered=${stateHolder.value.answeredQuestionIds.size}, " +
            "passed=${stateHolder.value.passedQuestionIds.size}, " +
            "certificateAt=${stateHolder.value.certificateAt}, " +
            "isTestCompleted=${stateHolder.value.isTestCompleted}, " +
            "startIndex=${stateHolder.value.startIndex}"
    }
}

private fun FinalTestViewModel.setSelectedAnswer(questionId: Int, answerId: Int) {
    // Replacing the whole state with a changed copy makes the flow emit a new value. A second pick
    // for the same question overwrites the first.
    val selectedAnswers = stateFlow.value.selectedAnswers.toMutableMap().apply {
        this[questionId] = answerId
    }
    stateFlow.value = stateFlow.value.copy(selectedAnswers = selectedAnswers)
}

private fun FinalTestViewModel.submitAnswer(
    answerIds: String,
    tapped: Boolean,
    questionId: Int,
) {
    // Runs on the IO dispatcher in the view model's scope, so it continues after the caller
    // returns and is cancelled with the view model.
    viewModelScope.launch(Dispatchers.IO) {
        submitAnswer(answerIds, tapped, questionId)
    }
}

private fun FinalTestViewModel.finishTest() {
    val state = stateFlow.value
    viewModelLogger.d {
        "finishTest() called — questions.size=${state.questions.size}, " +
            "answeredQuestionIds.size=${state.answeredQuestionIds.size}, " +
            "passedQuestionIds.size=${state.passedQuestionIds.size}, " +
            "certificateAt=${state.certificateAt}"
    }
    // Only sets the completion flag. The logged counts are not checked.
    stateFlow.value = state.copy(isTestCompleted = true)
}

/**
 * The screen's step: -1 loading, 0 onboarding, 2 result and certificate, 5 important info, 1 the
 * quiz. The first true check wins, in the order logScreenPhase names them.
 */
private fun finalTestStep(state: FinalTestViewModel.State): Int = when {
    state.isLoadingProgress -> -1
    state.debugCorrectAnswersOverrideEnabled -> 2
    state.certificateAt != null -> 2
    state.isOnboardingShown -> 0
    state.isImportantInfoShown -> 5
    state.isTestCompleted -> 2
    state.questions.isEmpty() -> -1
    else -> 1
}

/**
 * Final test: onboarding, important info, the quiz, then the result with the certificate. The
 * step drives an AnimatedContent; each step's callbacks go to [viewModel].
 */
@Composable
fun GuidebookFinalTestScreen(
    language: String,
    onBack: () -> Unit,
    viewModel: FinalTestViewModel = koinViewModel(),
) {
    val uiState = viewModel.state.collectAsState()
    val step = finalTestStep(uiState.value)
    LaunchedEffect(step) { logScreenPhase(uiState, step) }
    AnimatedContent(targetState = step, label = "finalTestStep") { target ->
        FinalTestStepContent(target, onBack, viewModel, language, uiState.value)
    }
}

/** One step of the final test screen (the body of FinalTestStepContent.java). */
@Composable
private fun FinalTestStepContent(
    step: Int,
    onBack: () -> Unit,
    viewModel: FinalTestViewModel,
    language: String,
    state: FinalTestViewModel.State,
) {
    when (step) {
        // The loading step shows a progress indicator on the theme background.
        -1 -> Box(
            Modifier.fillMaxSize().background(UniqUnitsTheme.currentColors.backgroundPrimary),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = UniqUnitsTheme.currentColors.accent)
        }
        // Onboarding's next hides it and shows the important info.
        0 -> FinalTestOnboardingScreen(onBack) {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isOnboardingShown = false, isImportantInfoShown = true)
        }
        2 -> {
            // The total comes from the loaded question count when it is positive, else from the
            // answered-id count. With the debug override on, the correct count is the override
            // count, and a total of 0 becomes 50.
            var total = state.questions.size.takeIf { it > 0 } ?: state.answeredQuestionIds.size
            val override = state.debugCorrectAnswersOverrideEnabled
            val correct = if (override) state.debugCorrectAnswersOverrideCount else state.passedQuestionIds.size
            if (override && total == 0) total = 50
            // The correct count is passed before the total (the certificate view switcher).
            FinalTestResultContent(
                correct, total, state.retakeAvailableAt, state.isResetting, state.isResetBlocked,
                state.isDownloadingCertificate, state.certificatePages, state.isCertificateOverlayShown,
                state.isSavingCertificate, state.isCertificateSaved, state.certificateSavedTo,
                state.certificateSaveError,
                { viewModel.stateFlow.value = viewModel.stateFlow.value.copy(certificateSavedTo = null) },
                { viewModel.stateFlow.value = viewModel.stateFlow.value.copy(certificateSaveError = null) },
                { viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isCertificateOverlayShown = false) },
                { viewModel.saveCertificate() },
                onBack,
                { viewModel.downloadCertificate() },
                { viewModel.resetProgressIfAllowed() },
            )
        }
        // Starting the assessment hides the important info and shows the quiz.
        5 -> ImportantInfoScreen(onBack) {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isImportantInfoShown = false)
        }
        else -> FinalTestQuizContent(
            state.questions, state.selectedAnswers, state.startIndex, language,
            { questionId, answerId -> viewModel.setSelectedAnswer(questionId, answerId) },
            { questionId, passed, answer -> viewModel.submitAnswer(questionId, passed, answer) },
            { viewModel.finishTest() },
            onBack,
        )
    }
}

/**
 * Save is ignored while a save is already running; without PDF bytes it only puts an error message
 * into state.
 */
private fun FinalTestViewModel.saveCertificate() {
    viewModelLogger.w { "saveCertificateToDownloads() invoked" }
    val state = stateFlow.value
    if (state.isSavingCertificate) {
        viewModelLogger.w { "saveCertificateToDownloads: already saving, ignoring" }
        return
    }
    val bytes = state.certificatePdfBytes
    if (bytes == null) {
        viewModelLogger.w { "saveCertificateToDownloads: certificatePdfBytes is null, nothing to save" }
        stateFlow.value = state.copy(certificateSaveError = "No certificate to save")
    } else {
        saveCertificateToDownloads(bytes)
    }
}

/**
 * Download is ignored while one is running; pages already loaded are shown again without a new
 * request; a missing slug only logs a warning.
 */
private fun FinalTestViewModel.downloadCertificate() {
    viewModelLogger.w { "downloadCertificate() invoked" }
    val state = stateFlow.value
    when {
        state.isDownloadingCertificate -> viewModelLogger.w { "downloadCertificate: already downloading, ignoring" }
        state.certificatePages.isNotEmpty() -> {
            viewModelLogger.w { "downloadCertificate: pages already cached (${state.certificatePages.size}), showing overlay" }
            stateFlow.value = state.copy(isCertificateOverlayShown = true)
        }
        state.certificateSlug == null -> viewModelLogger.w { "downloadCertificate: certificateSlug is null, can't download" }
        else -> downloadCertificate(state.certificateSlug)
    }
}

/** A reset is refused while one is already running or while resets are blocked. */
private fun FinalTestViewModel.resetProgressIfAllowed() {
    val state = stateFlow.value
    if (state.isResetting || state.isResetBlocked) {
        viewModelLogger.w { "resetProgress: ignored (isResetting=${state.isResetting}, isResetBlocked=${state.isResetBlocked})" }
    } else {
        resetProgress()
    }
}
