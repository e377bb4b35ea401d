/*
 * Holds one level indicator for a symbol, with its parent date range, touch count and UI levels;
 * the companion helper rebuilds a batch with new totalTouches and levels.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.UniqIndicatorType
import com.callevik.chart.api.model.LevelUIModel
import java.util.Date

data class LevelsUiBatch(
    val levelId: Int,
    val symbolName: String,
    val type: UniqIndicatorType,
    val totalTouches: Int?,
    val parentStartDate: Date,
    val parentEndDate: Date?,
    val levels: List<LevelUIModel>
) {
    companion object {
        /**
         * Only totalTouches and levels change; levelId, symbolName, type and both parent dates are
         * carried over from batch unchanged.
         */
        internal fun copyWithTotalTouchesAndLevels(
            batch: LevelsUiBatch,
            totalTouches: Int?,
            levels: List<LevelUIModel>,
        ): LevelsUiBatch = LevelsUiBatch(
            levelId = batch.levelId,
            symbolName = batch.symbolName,
            type = batch.type,
            totalTouches = totalTouches,
            parentStartDate = batch.parentStartDate,
            parentEndDate = batch.parentEndDate,
            levels = levels,
        )
    }
}
