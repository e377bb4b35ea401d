/*
 * Holds one learning case: a symbol, a SHORT or LONG direction, open and close times and prices,
 * result and stop-loss values, factor texts, chart offsets, a chart period and an optional preview
 * resource.
 */
package com.callevik.uniqunits.domain.models

import com.callevik.chart.api.model.ETrendBarPeriod

/**
 * Row of the `cases` table; type and chartPeriod are stored by enum name.
 */
data class LearnCase(
    val id: String,
    val version: Int,
    val symbolName: String,
    val type: CaseType,
    val from: String,
    val openTs: Long,
    val closeTs: Long,
    val to: String,
    val open: Double,
    val close: Double,
    val resultPips: Double,
    val stop: Double,
    val stopLossPips: Double,
    val factorsOpen: String,
    val factorsClose: String,
    val xStartOffset: Int,
    val xEndOffset: Int,
    val yOffset: Int,
    val chartPeriod: ETrendBarPeriod,
    val casePreviewRes: Int?,
) {
    /**
     * Because rows store this by name, renaming a constant stops existing rows from mapping back
     * to it.
     */
    enum class CaseType { SHORT, LONG }
}
