/*
 * Holds the chat rows of any type, the last-seen marker and the paging flags.
 */
package app.chat.ui

data class ChatMessagesUiState(
    val messages: List<Any>?,
    val lastSeenUiState: LastSeenItem?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)
