package com.norrivia.offer.feature.sport.events.model

/**
 * What a tap on a day label of the sport's empty events screen reports: the sport (an analytics
 * id), how many days from today the label leads to (null when it leads nowhere), and which label
 * was tapped.
 */
data class SportEventsEmptyAnalyticsModel(
    val sportId: String,
    val daysFromToday: String?,
    val location: Location,
) {
    /** The label for the previous day sits on the left, the one for the next day on the right. */
    enum class Location {
        LEFT,
        RIGHT,
    }
}
