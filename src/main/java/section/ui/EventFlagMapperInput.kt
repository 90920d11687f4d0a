package section.ui

/**
 * Input of EventFlagMapper: the sport of the event, by its BetRadar sport id.
 */
data class EventFlagMapperInput(
    val sportId: Int,
)
