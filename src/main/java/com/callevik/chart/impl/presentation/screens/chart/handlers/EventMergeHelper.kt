/*
 * Merges old and new chart data, candle lists and level batches, and rewrites the last level
 * segment of a list. Series pairs go to mergeSortedByDatePreferNew with the new list as the first
 * argument. Level batches are joined by levelId: scalar fields prefer the new batch, level lists
 * go through LevelUIModel.mergeLevels, and when conflictLogging is on, levels that share an end
 * time but differ are logged as warnings.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartDataItem
import com.callevik.chart.api.model.LevelUIModel
import com.callevik.chart.core.mappers.LevelsUiBatch
import com.callevik.chart.core.mappers.mergeSortedByDatePreferNew

/**
 * Стратегии слияния generic list-пар.
 * Также diff между OLD/NEW для конфликтов.
 */
object EventMergeHelper {

    /** Включить логирование конфликтов при мерге levels. По умолчанию off. */
    @Volatile
    var conflictLogging: Boolean = false
    /**
     * A null side yields the other one, and both null yield ChartData(). ChartData is built by
     * position, so the final call must keep the constructor's parameter order.
     */
    fun mergeCharts(old: ChartData?, new: ChartData?): ChartData {
        if (old == null) return new ?: ChartData()
        if (new == null) return old

        val ohlc = mergeSortedByDatePreferNew(new.ohlc, old.ohlc)
        val pinBars = mergeSortedByDatePreferNew(new.pinBars, old.pinBars)
        val qubes = mergeSortedByDatePreferNew(new.qubes, old.qubes)
        val atr = mergeSortedByDatePreferNew(new.atr, old.atr)
        val vGridLines = mergeSortedByDatePreferNew(new.vGridLines, old.vGridLines)

        return ChartData(ohlc, pinBars, qubes, atr, vGridLines)
    }

    /**
     * Старый список + новый список → merge by date (новый побеждает при коллизии).
     * Если новый пуст — возвращаем старый.
     */
    fun <T : ChartDataItem> mergeLists(old: List<T>, new: List<T>): List<T> {
        // An empty new list returns the old list instance itself, while an empty old list still
        // goes through the merge.
        if (new.isEmpty()) return old
        return mergeSortedByDatePreferNew(new, old)
    }

    fun mergeLevelBatches(
        old: List<LevelsUiBatch>,
        new: List<LevelsUiBatch>?,
        eventName: String?,
    ): List<LevelsUiBatch> {
        // Null or empty new input returns the old batches, so such an event never removes levels.
        if (new.isNullOrEmpty()) return old

        val oldByLevelId = old.associateBy { it.levelId }
        val newByLevelId = new.associateBy { it.levelId }

        val result = mutableListOf<LevelsUiBatch>()
        // Sorted union of ids from both sides: old {1, 3} and new {3, 5} give 1, 3, 5, with 3
        // merged from both. associateBy keeps only the last batch of a repeated id.
        val allLevelIds = (oldByLevelId.keys + newByLevelId.keys).sorted()

        for (levelId in allLevelIds) {
            val oldBatch = oldByLevelId[levelId]
            val newBatch = newByLevelId[levelId]

            // Ключ матчинга конфликтов — endDate.time.
            if (conflictLogging && oldBatch != null && newBatch != null) {
                // Only levels with equal end times are compared, and a warning is logged only if
                // the start date or the price differs.
                val oldByEnd = oldBatch.levels.associateBy { it.endDate.time }
                for (newLevel in newBatch.levels) {
                    val oldLevel = oldByEnd[newLevel.endDate.time] ?: continue
                    if (oldLevel.startDate == newLevel.startDate && oldLevel.price == newLevel.price) continue
                    Logger.w {
                        "LEVEL_CONFLICT levelId=$levelId event=$eventName endDate=${newLevel.endDate} " +
                            "| OLD: from=${oldLevel.startDate} price=${oldLevel.price} " +
                            "| NEW: from=${newLevel.startDate} price=${newLevel.price}"
                    }
                }
            }

            // symbolName берётся из первого батча нового списка
            val symbolName = (new.firstOrNull() ?: old.first()).symbolName

            // If neither batch has a type, or neither has a parentStartDate, continue drops this
            // levelId. Every entry, even one found only in old, takes symbolName from the first
            // new batch.
            result += LevelsUiBatch(
                levelId = levelId,
                symbolName = symbolName,
                type = newBatch?.type ?: oldBatch?.type ?: continue,
                totalTouches = newBatch?.totalTouches ?: oldBatch?.totalTouches,
                parentStartDate = newBatch?.parentStartDate ?: oldBatch?.parentStartDate ?: continue,
                parentEndDate = newBatch?.parentEndDate ?: oldBatch?.parentEndDate,
                levels = LevelUIModel.mergeLevels(oldBatch?.levels, newBatch?.levels)
            )
        }

        return result
    }

    /**
     * Обновляет последний (по endDate) сегмент в массиве level-сегментов:
     * меняется только его состояние (isOpen / touchCount / areaColorType).
     */
    fun updateLastSegment(
        segments: List<LevelUIModel>,
        isOpen: Boolean,
        touchCount: Int?,
        areaColorType: LevelUIModel.AreaColorType?,
    ): List<LevelUIModel> {
        if (segments.isEmpty()) return segments
        // The whole result comes back sorted by endDate, not just its last item. The last sorted
        // element gets touchCount and highlightType replaced, and a null argument overwrites the
        // current value.
        return segments.sortedBy { it.endDate }.mapIndexed { index, level ->
            if (index == segments.size - 1) {
                // LevelUIModel holds no open flag; isOpen is not kept.
                level.copy(
                    touchCount = touchCount,
                    highlightType = areaColorType,
                )
            } else level
        }
    }

}
