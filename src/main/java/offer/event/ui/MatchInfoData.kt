package offer.event.ui

/**
 * An info row of an event list (a note about the listed matches): just its text.
 */
data class MatchInfoData(
    val text: CharSequence,
)
