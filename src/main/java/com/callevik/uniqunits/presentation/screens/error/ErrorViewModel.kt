/*
 * Backs the error screen. Filter type and search text live in two state flows that the UI state
 * mirrors, and `errors` re-queries the DAO whenever either changes. The export action reads errors
 * from the DAO with a cutoff thirty minutes back, formats them on the IO dispatcher, and hands the
 * text to `saveLogToDownloads`. The `isSaving` flag is raised for the whole export.
 */
package com.callevik.uniqunits.presentation.screens.error

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.util.saveLogToDownloads
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorDtoFormatter

class ErrorViewModel(
    private val errorsDao: ErrorsDao
) : BaseViewModel<ErrorViewModel.ErrorScreenAction, ErrorViewModel.ErrorUiState>(
    initialState = ErrorUiState(null, "", false)
) {
    sealed interface ErrorScreenAction {
        data class FilterEvent(val type: ErrorDto.ErrorType) : ErrorScreenAction
        data class SearchTextUpdated(val text: String) : ErrorScreenAction
        data class ExportLogs(val context: Context) : ErrorScreenAction
    }

    data class ErrorUiState(
        val filterType: ErrorDto.ErrorType?,
        val searchText: String,
        val isSaving: Boolean
    )

    /**
     * These flows drive the DAO query, while `state` only feeds the UI. A null type passes a null
     * value to `observeErrors`.
     */
    private val filterTypeFlow = MutableStateFlow<ErrorDto.ErrorType?>(null)
    private val searchTextFlow = MutableStateFlow("")

    /**
     * `flatMapLatest` cancels the previous DAO subscription on every change. Typing "ab" after "a"
     * drops the query for "a".
     */
    val errors: Flow<List<ErrorDto>> =
        combine(filterTypeFlow, searchTextFlow) { type, text -> type to text }
            .flatMapLatest { (type, text) ->
                errorsDao.observeErrors(text, type?.value)
            }

    override suspend fun handleAction(action: ErrorScreenAction) {
        when (action) {
            is ErrorScreenAction.FilterEvent -> {
                // Both the query flow and the UI state must be updated, or the list and the
                // displayed filter drift apart.
                filterTypeFlow.value = action.type
                state.value = state.value.copy(filterType = action.type)
            }
            is ErrorScreenAction.SearchTextUpdated -> {
                searchTextFlow.value = action.text
                state.value = state.value.copy(searchText = action.text)
            }
            is ErrorScreenAction.ExportLogs -> {
                // Ignores export requests while an earlier export still has `isSaving` set.
                if (!state.value.isSaving) {
                    exportLogs(action.context)
                }
            }
        }
    }

    private fun exportLogs(context: Context) {
        viewModelScope.launch {
            // `finally` resets this even when the query, formatting or save throws.
            state.value = state.value.copy(isSaving = true)
            try {
                withContext(Dispatchers.IO) {
                    // 30 * 60 * 1000 = 1,800,000 ms before now.
                    val thirtyMinutesAgo = System.currentTimeMillis() - 30 * 60 * 1000L
                    val errors = errorsDao.getById(thirtyMinutesAgo)
                    val formatter = SimpleDateFormat("dd-MM-yy HH:mm:ss.SSS", Locale.getDefault())
                    // This joined string is the block's result. Each error becomes one line, and
                    // an empty list yields an empty string.
                    errors.joinToString("\n", transform = ErrorDtoFormatter(formatter, 0))
                }.also { saveLogToDownloads(context, it) }
            } finally {
                state.value = state.value.copy(isSaving = false)
            }

        }
    }

    companion object
}
