package com.norrivia.offer.domain.model

/**
 * The kind of an offer event: a regular match, or an outright (a competition-wide market such as
 * the winner).
 */
enum class EventType {
    REGULAR,
    OUTRIGHT,
}
