/*
 * Records the case on the view model, flags loading, then runs loadCaseBody in a viewModelScope
 * coroutine so the load ends when the view model is cleared.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.lifecycle.viewModelScope
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts loading the case's data on the IO dispatcher, unless this view model has already loaded it.
internal fun loadCaseEffect(viewModel: CasePresentationViewModel, learnCase: LearnCase) {
    logger.d {
        "loadCase ENTRY id=${learnCase.id} symbol=${learnCase.symbolName} chartFromTs=${learnCase.chartFromTs} chartToTs=${learnCase.chartToTs} period=${learnCase.chartPeriod} beats=${learnCase.preauthoredBeats?.size} loadedCaseId=${viewModel.currentSymbol}"
    }
    // currentSymbol holds a case id here, so a repeat call for the same case returns before
    // resetting the loading state or starting a second load.
    if (viewModel.currentSymbol == learnCase.id) {
        logger.d { "loadCase EARLY-RETURN id=${learnCase.id} — already loaded in this VM instance" }
        return
    }

    // The id is set before the launch, so a call that arrives while the load is still running also
    // takes the early return.
    viewModel.currentSymbol = learnCase.id
    viewModel.learnCase = learnCase
    logger.d { "loadCase START id=${learnCase.id}" }
    val preauthored = learnCase.preauthoredBeats ?: emptyList()
    viewModel.mutableLoadingState.value = CaseLoadingState(isLoading = true)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.loadCaseBody(learnCase, preauthored)
    }
}
