package com.norrivia.casino.data.model.quavera

/**
 * State of one live-casino table as the table-state API (`api/{cc}/v2/state`) and its diff stream
 * send it; states are matched to their tables by tableId.
 */
data class ApiTableStateResponse(
    val tableId: String?,
)
