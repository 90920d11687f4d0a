package event.indicators

import com.norrivia.event.mapper.common.EventStatus

/** What an event card's indicators are made from: the event's status and what it offers. */
data class IndicatorsInput(
    val eventStatus: EventStatus,
    val hasStream: Boolean,
    val hasNews: Boolean,
    val hasTvChannels: Boolean,
)
