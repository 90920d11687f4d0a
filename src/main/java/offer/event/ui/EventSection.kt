package offer.event.ui

/**
 * A section of events in a list (a home section, the sports tab's featured events): its [header],
 * its events ([sectionData]) and, when there is one, the match info row under them.
 */
data class EventSection(
    val header: EventCardData,
    val sectionData: EventSectionData,
    val matchInfo: MatchInfoData? = null,
)

/** The events of an [EventSection] (event card states) and the section's id, the prefix of its row ids. */
data class EventSectionData(
    val id: String,
    val events: List<Any>,
)
