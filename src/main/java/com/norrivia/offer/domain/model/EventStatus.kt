package com.norrivia.offer.domain.model

/**
 * Where an offer event stands: not started yet, played now (live) or over. The offer lists keep or
 * drop events by its [type].
 */
data class EventStatus(val type: EventStatusType) {
    enum class EventStatusType {
        NOT_STARTED,
        LIVE,
        FINISHED,
    }
}
