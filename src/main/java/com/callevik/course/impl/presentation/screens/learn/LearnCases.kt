package com.callevik.course.impl.presentation.screens.learn

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.course.api.model.LearnCase
import com.callevik.uniqunits.R

/**
 * Learn cases built into the app; [eushLearnCase] (EURUSD, H1) is preloaded at app start. [cases]
 * are stored in the `cases` table when the cases persistence is created; the Learn chart opens the
 * first, and the Cases pager lists those with a preview.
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
        casePreviewRes = R.drawable.learn_case_preview,
    )

    private val gbpusdLearnCase = LearnCase(
        id = "gbpusd_learn_1",
        version = 1,
        symbolName = "GBPUSD",
        type = LearnCase.CaseType.SHORT,
        phase = "learn",
        from = "2024-04-08T00:00:00Z",
        openTs = 1712750400000L, // 2024-04-10T12:00:00Z
        closeTs = 1712844000000L, // 2024-04-11T14:00:00Z
        to = "2024-04-13T00:00:00Z",
        chartFromTs = 1712534400000L,
        chartToTs = 1712966400000L,
        open = 1.2680,
        close = 1.2560,
        resultPips = 120.0,
        stop = 1.2720,
        stopLossPips = 40.0,
        quality = LearnCase.CaseQuality.GOOD,
        factorsOpen = "",
        factorsClose = "",
        chartPeriod = ETrendBarPeriod.H1,
        casePreviewRes = R.drawable.learn_case_preview,
    )

    val cases = listOf(eushLearnCase, gbpusdLearnCase)
}
