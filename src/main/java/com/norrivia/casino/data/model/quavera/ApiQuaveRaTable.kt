package com.norrivia.casino.data.model.quavera

/**
 * A live casino (QuaveRa) table as the casino service describes it: its id, title (with
 * [fallbackTitle] where it has none), description, provider, category and game type.
 */
data class ApiQuaveRaTable(
    val id: String?,
    val title: String?,
    val fallbackTitle: String? = null,
    val description: String? = null,
    val provider: String? = null,
    val category: String? = null,
    val gameType: String? = null,
)
