package uistate

/**
 * One TV channel that shows a match: the channel's logo URL, its name and its schedule text.
 */
data class TvChannelUiState(
    val iconUrl: String?,
    val title: String,
    val subtitle: String?,
)
