/*
 * Holds the maintenance-mode status and an optional message, which may be null.
 */
package com.callevik.core.maintenance

data class MaintenanceState(
    val enabled: Boolean,
    val message: String?
)
