/*
 * Holds the current maintenance state as a flow for observers and replaces it when new maintenance
 * info arrives. A blank message is treated as absent, and updates that match the current state are
 * ignored.
 */
package com.callevik.uniqunits.domain

import com.callevik.core.maintenance.MaintenanceState
import com.callevik.core.maintenance.MaintenanceStateProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class MaintenanceManager @Inject constructor() : MaintenanceStateProvider {
    private val mutableState = MutableStateFlow(MaintenanceState(false, null))
    override val state: StateFlow<MaintenanceState> = mutableState.asStateFlow()

    fun updateMaintenance(message: String?, isEnabled: Boolean) {
        // Blank or whitespace-only messages become null, so hasMessage is logged as false for
        // them.
        val sanitizedMessage = message?.takeIf { it.isNotBlank() }
        val newState = MaintenanceState(
            enabled = isEnabled,
            message = sanitizedMessage
        )
        // Equal states return early, so nothing is logged for repeated identical updates.
        if (mutableState.value == newState) return
        mutableState.value = newState
        Timber.tag("MaintenanceManager").d(
            "Maintenance updated: enabled=" + isEnabled + ", hasMessage=" + (sanitizedMessage != null)
        )
    }
}
