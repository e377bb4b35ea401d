package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.PriceBar
import com.callevik.course.api.model.LearnCase
import unnamed.CaseLoadErrorLogger

/**
 * Loads OHLC bars for [fromTs]..[toTs] via [ohlcUseCase], converted to [PriceBar]s.
 */
internal suspend fun CasePresentationViewModel.loadBars(fromTs: Long, toTs: Long, learnCase: LearnCase): List<PriceBar> =
    ohlcUseCase.loadOhlc(
        fromTs,
        toTs,
        learnCase.symbolName,
        learnCase.chartPeriod,
        learnCase.id,
        CaseLoadErrorLogger(learnCase, 1),
    ).getOrNull()
        ?: emptyList()
