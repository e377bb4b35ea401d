/*
 * Holds Compose observable state for a level interaction: the info popup data with its anchor
 * coordinates, and the selected level line with its drag offsets. The two setters only write the
 * held values, so readers in composition recompose when they change.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoData

/**
 * Состояние взаимодействия с уровнями
 */
class LevelInteractionState {
    val infoData = mutableStateOf<LevelInfoData?>(null)
    val anchorX = androidx.compose.runtime.mutableFloatStateOf(0f)
    val anchorY = androidx.compose.runtime.mutableFloatStateOf(0f)

    val selectedLine: MutableState<LevelLine?> = mutableStateOf(null)
    val dragOffsetX = mutableFloatStateOf(0f)
    val dragOffsetY = mutableFloatStateOf(0f)

    fun setSelectedLine(line: LevelLine?) {
        selectedLine.value = line
    }

    fun setInfoData(data: LevelInfoData?) {
        infoData.value = data
    }
}
