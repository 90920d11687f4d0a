package eventui

/**
 * A section of event cards in an event list (featured events, super live events): its [header]
 * and its cards ([section]).
 */
data class EventsSectionUiModel(
    val header: String,
    val section: Section,
) {
    /** The cards of a section, and its [id], the prefix of its rows' ids. */
    data class Section(
        val id: String,
        val events: List<EventCardUiModel>,
    )
}
