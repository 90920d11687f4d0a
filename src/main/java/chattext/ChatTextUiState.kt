package chattext

/**
 * The text of a chat message as its ChatTextView shows it: the styled words (mentions and links
 * as spans), whether it is shown in full, and the "more" suffix appended when it is cut.
 */
data class ChatTextUiState(
    val text: CharSequence,
    val expanded: Boolean,
    val suffix: CharSequence?,
)
