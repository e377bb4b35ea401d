/*
 * Applies simple UI values to ChartState: loading indicators, error and info messages, volume and
 * pattern visibility, level layer toggles, zoom and the last visible bar. Each handled action
 * copies one value from the action into the state, except ToggleLevelsLayer, which flips set
 * membership.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

/**
 * Handler для действий UI состояния
 */
class UIStateActionHandler : ChartActionHandler {
    
    /**
     * Returns true after awaiting updateState for each of its eleven action types, and false for
     * anything else, leaving that action to another handler.
     */
    override suspend fun handleAction(
        action: ChartAction,
        currentState: ChartState,
        updateState: suspend (ChartState.(ChartState) -> ChartState) -> Unit
    ): Boolean {
        return when (action) {
            // Управление состоянием загрузки
            is ChartAction.SetLoadingInProgress -> {
                // isLoadingInProgress, isNextIntervalLoading and loadingAtChartEnd are separate
                // flags, and setting one leaves the others unchanged.
                updateState { state ->
                    state.copy(isLoadingInProgress = action.inProgress)
                }
                true
            }

            is ChartAction.SetLoadingNextInterval -> {
                updateState { state ->
                    state.copy(isNextIntervalLoading = action.loading)
                }
                true
            }

            is ChartAction.UpdateIsLoadingAtChartEnd -> {
                updateState { state ->
                    state.copy(loadingAtChartEnd = action.isLoading)
                }
                true
            }
            
            // Обработка ошибок и сообщений
            is ChartAction.ShowError -> {
                // The current error is replaced by the action's value, not added to.
                updateState { state ->
                    state.copy(error = action.error)
                }
                true
            }

            is ChartAction.InfoMessage -> {
                updateState { state ->
                    state.copy(infoMessage = action.message)
                }
                true
            }
            
            // Переключение видимости объемных элементов
            is ChartAction.ToggleVolumeBars -> {
                // Despite the Toggle names, these actions set the flag to the value they carry
                // rather than inverting it, so sending the same action twice gives the same state.
                updateState { state ->
                    state.copy(showVolumeBars = action.show)
                }
                true
            }

            is ChartAction.ToggleVolumeMarks -> {
                updateState { state ->
                    state.copy(showVolumeMarks = action.show)
                }
                true
            }

            is ChartAction.TogglePass4BarPRO -> {
                updateState { state ->
                    state.copy(showPass4BarPRO = action.show)
                }
                true
            }

            is ChartAction.ToggleLevelsLayer -> {
                // Flips the layer id's membership: with toggled-off set {2}, layer 2 gives {} and
                // layer 3 gives {2, 3}.
                updateState { state ->
                    val newToggledOff = if (action.layerId in state.levelsLayerToggledOff)
                        state.levelsLayerToggledOff - action.layerId
                    else
                        state.levelsLayerToggledOff + action.layerId
                    state.copy(levelsLayerToggledOff = newToggledOff)
                }
                true
            }

            // Управление состоянием zoom
            is ChartAction.SetZoomedIn -> {
                updateState { state ->
                    state.copy(isZoomedIn = action.value)
                }
                true
            }

            is ChartAction.SetLastVisibleBarIndex -> {
                updateState { state ->
                    state.copy(lastVisibleBarIndex = action.index)
                }
                true
            }
            
            else -> false // Это действие не обрабатывается этим handler'ом
        }
    }
    
    /**
     * Lists the same eleven types that handleAction consumes, so adding an action to only one of
     * the two makes the check and the handling disagree.
     */
    override fun canHandle(action: ChartAction): Boolean {
        return when (action) {
            is ChartAction.SetLoadingInProgress,
            is ChartAction.SetLoadingNextInterval,
            is ChartAction.UpdateIsLoadingAtChartEnd,
            is ChartAction.ShowError,
            is ChartAction.InfoMessage,
            is ChartAction.ToggleVolumeBars,
            is ChartAction.ToggleVolumeMarks,
            is ChartAction.TogglePass4BarPRO,
            is ChartAction.ToggleLevelsLayer,
            is ChartAction.SetZoomedIn,
            is ChartAction.SetLastVisibleBarIndex -> true
            else -> false
        }
    }
}
