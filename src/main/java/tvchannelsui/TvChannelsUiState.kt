package tvchannelsui

/** The TV channels dialog's texts: its title and its close button's label. */
data class TvChannelsUiState(
    val titleTextView: CharSequence?,
    val dialogButtonView: CharSequence?,
)
