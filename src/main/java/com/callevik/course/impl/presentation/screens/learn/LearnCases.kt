package com.callevik.course.impl.presentation.screens.learn

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.course.api.model.LearnCase

/**
 * Learn cases built into the app; [eushLearnCase] (EURUSD, H1) is preloaded at app start.
 */
internal object LearnCases {
    val eushLearnCase = LearnCase(
        id = "eurusd_learn_1",
        version = 1,
        symbolName = "EURUSD",
        type = LearnCase.CaseType.LONG,
        phase = "learn",
        from = "2024-03-04T00:00:00Z",
        openTs = 1709740800000L, // 2024-03-06T16:00:00Z
        closeTs = 1709913600000L, // 2024-03-08T16:00:00Z
        to = "2024-03-09T00:00:00Z",
        chartFromTs = 1709510400000L,
        chartToTs = 1709942400000L,
        open = 1.0855,
        close = 1.0945,
        resultPips = 90.0,
        stop = 1.0825,
        stopLossPips = 30.0,
        quality = LearnCase.CaseQuality.GOOD,
        factorsOpen = "",
        factorsClose = "",
        chartPeriod = ETrendBarPeriod.H1,
        casePreviewRes = null,
    )
}
