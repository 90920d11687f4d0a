package app.chat.ui

/**
 * The "last seen" divider row of the chat list: the id of the last message that the user had seen
 * (the row stands after it) and the localized label that it shows.
 */
data class LastSeenItem(
    val id: String,
    val text: CharSequence,
)
