package roomitems

/**
 * The header row of a rooms list section (e.g. "My rooms", "Invites"): the section's title.
 */
data class RoomsListHeaderUiModel(
    val title: CharSequence,
)
