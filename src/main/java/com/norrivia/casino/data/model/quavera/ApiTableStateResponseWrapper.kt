package com.norrivia.casino.data.model.quavera

/**
 * One event of the table-state stream: the event's code and the table states it carries, which
 * replace the states of the tables with the same id.
 */
data class ApiTableStateResponseWrapper(
    val code: String?,
    val tableStates: List<ApiTableStateResponse>?,
)
