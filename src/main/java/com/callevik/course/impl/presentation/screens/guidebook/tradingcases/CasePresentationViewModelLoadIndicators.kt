/*
 * Fetches hour indicator data for the given range and symbol and logs errors against the case. A
 * failed result becomes null, so callers must handle missing indicators.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.course.api.model.LearnCase
import unnamed.CaseLoadErrorLogger

internal suspend fun CasePresentationViewModel.loadIndicators(
    fromTs: Long,
    toTs: Long,
    symbolName: String,
    learnCase: LearnCase,
): HourIndicatorData? = hourIndicatorsUseCase.loadHourIndicators(
    fromTs,
    toTs,
    symbolName,
    null,
    CaseLoadErrorLogger(learnCase, 2),
).getOrNull()
