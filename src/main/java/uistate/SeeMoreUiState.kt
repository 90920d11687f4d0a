package uistate

/**
 * The "see more" row at the foot of a player overview's section: its [text] (the localized
 * "see more" label). A tap on the row goes to the list's listeners.SeeMoreClickListener.
 */
data class SeeMoreUiState(
    val text: CharSequence,
)
