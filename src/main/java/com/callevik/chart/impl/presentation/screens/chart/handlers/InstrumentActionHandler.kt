/*
 * Applies level-related chart actions to ChartState. It removes deleted level batches, vertical
 * levels and meta levels and then recomputes the time range, or it replaces the vertical or meta
 * level lists wholesale.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

/**
 * Handler для действий инструментов и уровней
 */
class InstrumentActionHandler : ChartActionHandler {
    
    /**
     * Returns true for its four action types, even for UpdateLevels, which leaves state untouched,
     * so the action counts as consumed. Any other action returns false.
     */
    override suspend fun handleAction(
        action: ChartAction,
        currentState: ChartState,
        updateState: suspend (ChartState.(ChartState) -> ChartState) -> Unit
    ): Boolean {
        return when (action) {
            // Обработка уровней
            is ChartAction.UpdateLevels -> {
                // Состояние этим действием не обновляется
                true
            }

            is ChartAction.DeleteLevelBatches -> {
                updateState { state ->
                    val deletedLevels = action.levels
                    // One set of ids removes matching entries from all three collections, and a
                    // null layersCount keeps the current count.
                    val updated = state.copy(
                        levelBatches = state.levelBatches.filterNot { levelsBatch -> deletedLevels.any { it == levelsBatch.levelId } },
                        verticalLevels = state.verticalLevels.filterNot { it.id in deletedLevels },
                        metaLevels = state.metaLevels.filterNot { it.id in deletedLevels },
                        levelsLayersCount = action.layersCount ?: state.levelsLayersCount
                    )
                    // calculateTimeRange runs on the copy that already lacks the deleted levels,
                    // so the range is computed from what remains.
                    updated.copy(timeRange = updated.calculateTimeRange())
                }
                true
            }

            is ChartAction.UpdateVerticalLevels -> {
                updateState { state ->
                    state.copy(verticalLevels = action.verticalLevels)
                }
                true
            }

            is ChartAction.UpdateMetaLevels -> {
                updateState { state ->
                    state.copy(metaLevels = action.metaLevels)
                }
                true
            }

            else -> false // Это действие не обрабатывается этим handler'ом
        }
    }
    
    /**
     * Must list the same four types that handleAction consumes.
     */
    override fun canHandle(action: ChartAction): Boolean {
        return when (action) {
            is ChartAction.UpdateLevels,
            is ChartAction.DeleteLevelBatches,
            is ChartAction.UpdateVerticalLevels,
            is ChartAction.UpdateMetaLevels -> true
            else -> false
        }
    }
}
