/*
 * Chart view model for the learn screens. It hands the three chart use cases to LearnViewModel
 * and, on creation, loads a case from the repository.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.lifecycle.viewModelScope
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.course.api.CasesRepository
import kotlinx.coroutines.launch

internal class LearnChartViewModel(
    hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    minuteIndicatorsUseCase: GetMinuteIndicatorsUseCase,
    ohlcUseCase: GetOhlcUseCase,
    repository: CasesRepository
) : LearnViewModel(
    hourIndicatorsUseCase,
    minuteIndicatorsUseCase,
    ohlcUseCase
) {

    init {
        viewModelScope.launch {
            // Expects fetchCases to return at least one case, and only the first one is passed to
            // the inherited loadCase.
            val lc = repository.fetchCases()[0]
            loadCase(lc)
        }
    }
}
