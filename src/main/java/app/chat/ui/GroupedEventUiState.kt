package app.chat.ui

/**
 * An event that a chat's messages talk about (an attached ticket's event), as the chat's input data
 * carries it: its id, its name and its start time ([startTime], epoch ms; null when not known).
 */
data class GroupedEventUiState(
    val eventId: String,
    val name: CharSequence,
    val startTime: Long? = null,
)
