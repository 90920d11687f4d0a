package com.norrivia.casino.feature.quavera.model

/**
 * The live casino list's own state: the category filter selected in its header ([headerFilter];
 * null: every table is listed).
 */
data class QuaveRaState(
    val headerFilter: QuaveRaHeaderFilter?,
)

/** A category of the live casino's header filter: its id and the title it shows. */
data class QuaveRaHeaderFilter(
    val id: String?,
    val title: String?,
)
