package com.callevik.course.impl.presentation.screens.guidebook.finaltest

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
