/*
 * Gives callers no stored style: getStyle always returns null, and saveStyle and resetToDefaults
 * do nothing, so nothing is persisted or restored through this provider.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ChartStyleSettings
import kotlinx.coroutines.flow.Flow

class ChartScreenPreviewStyleProvider : ChartStyleProvider {
    override fun observeStyle(): Flow<ChartStyleSettings> = TODO("Not yet implemented")

    override suspend fun saveStyle(settings: ChartStyleSettings) {
    }

    override suspend fun getStyle(): ChartStyleSettings? {
        return null
    }

    override suspend fun resetToDefaults() {
    }
}
