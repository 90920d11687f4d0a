package com.norrivia.activity.splash.model

/**
 * Outcome of the maintenance check: [isMaintenance] when the service is down for maintenance,
 * with the [message] to show, if the check gave one.
 */
data class MaintenanceCheckResult(
    val isMaintenance: Boolean,
    val message: CharSequence?,
)
