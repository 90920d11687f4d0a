package event.header

/**
 * The header line of an event card: the competition (or sport) it belongs to, an optional second
 * line such as the round, and the icon shown before them, if any.
 */
data class EventHeaderUiState(
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val iconUrl: String? = null,
)
