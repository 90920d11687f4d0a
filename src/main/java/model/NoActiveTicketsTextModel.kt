package model

/**
 * The text row of the ticket list shown when there are no active tickets.
 */
data class NoActiveTicketsTextModel(
    val title: String?,
)
