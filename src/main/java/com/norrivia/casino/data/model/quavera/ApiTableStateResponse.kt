package com.norrivia.casino.data.model.quavera

/**
 * State of one live-casino table as the table-state API (`api/{cc}/v2/state`) and its diff stream
 * (`api/{cc}/v2/diff`) send it: the table's id and its [status] (e.g. OPEN, BETTING, CLOSED, as the
 * service names it; null where it names none); states are matched to their tables by tableId.
 */
data class ApiTableStateResponse(
    val tableId: String?,
    val status: String? = null,
)
