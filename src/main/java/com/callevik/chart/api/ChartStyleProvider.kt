package com.callevik.chart.api

import kotlinx.coroutines.flow.Flow

/**
 * Provider interface for chart visual settings persistence and reactivity.
 */
public interface ChartStyleProvider {
    /** Get saved chart style settings, or null if not present */
    public suspend fun getStyle(): ChartStyleSettings?

    /** Save chart style settings */
    public suspend fun saveStyle(settings: ChartStyleSettings)

    /** Restore the default chart style settings */
    public suspend fun resetToDefaults()

    /** Observe saved chart style changes */
    public fun observeStyle(): Flow<ChartStyleSettings?>
}
