/*
 * Loads chart data for a learning case over its chart range and stores it on the view model. It
 * then passes the data through transformAndEmit and publishes walkthrough state built from the
 * given steps. Failures other than cancellation are logged and swallowed.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.course.api.model.CaseBeat
import com.callevik.course.api.model.LearnCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.supervisorScope

/**
 * Loads bars + indicators for [learnCase] in the case range and transforms them into chart items.
 */
internal suspend fun CasePresentationViewModel.loadCaseBody(learnCase: LearnCase, steps: List<CaseBeat>) {
    try {
        val (bars, indicators) = loadRangeWithRetry(
            learnCase,
            learnCase.chartFromTs,
            learnCase.chartToTs,
        )
        logger.d { "loadCase RESULT id=${learnCase.id} bars=${bars.size} hours=${indicators.hours.size} levels=${indicators.levels.size} qubes=${indicators.qubes.size}" }
        walkthroughSteps = bars
        currentIndicators = indicators
        supervisorScope {
            transformAndEmit(indicators, bars, learnCase, this@loadCaseBody)
        }
        // Walkthrough state is set only after the transform succeeds, so on an exception it keeps
        // its previous value.
        mutableWalkthroughState.value = CaseWalkthroughState(steps)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being logged as a failed load
        // below.
        throw e
    } catch (e: Exception) {
        logger.e(e) { "loadCase FAILED id=${learnCase.id}" }
    } finally {
        // This runs on success, failure and cancellation alike, so the loading state is always
        // reset.
        mutableLoadingState.value = CaseLoadingState()
    }
}
