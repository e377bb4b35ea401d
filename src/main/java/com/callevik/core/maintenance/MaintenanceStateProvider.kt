/*
 * Exposes maintenance state as a StateFlow, so readers always get a current value.
 */
package com.callevik.core.maintenance

import kotlinx.coroutines.flow.StateFlow

interface MaintenanceStateProvider {

    val state: StateFlow<MaintenanceState>
}
