package notifications

import eventstatus.EventStatusInputMapper

/** Builds the texts of a match notification; its status line comes from [eventStatusMapper]. */
class MatchNotificationMapper(
    val eventStatusMapper: EventStatusInputMapper,
)
