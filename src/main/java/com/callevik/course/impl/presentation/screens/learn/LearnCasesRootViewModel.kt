/*
 * Exposes the list of learn cases for the cases root screen, loading it once when the view model
 * is created; no actions are handled.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.course.api.CasesRepository
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LearnCasesRootViewModel(
    private val repository: CasesRepository
) : BaseViewModel<LearnCasesRootViewModel.LearnCasesRootAction, LearnCasesRootViewModel.LearnCasesRootUiState>(
    initialState = LearnCasesRootUiState(
        cases = emptyList()
    )
) {
    data class LearnCasesRootUiState(
        val cases: List<LearnCase>,
    )

    interface LearnCasesRootAction

    init {
        // Fetched on the IO dispatcher inside viewModelScope, so the load is cancelled with the
        // view model, and until it finishes the state holds the empty initial list.
        viewModelScope.launch(Dispatchers.IO) {
            updateState {
                copy(
                    cases = repository
                        .fetchCases()
                        .filter {
                            // Cases with no preview resource are dropped, so they never appear in
                            // this list.
                            it.casePreviewRes != null
                        }
                )
            }
        }
    }

    override suspend fun handleAction(action: LearnCasesRootAction) { }
}
