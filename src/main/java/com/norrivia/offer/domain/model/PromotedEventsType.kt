package com.norrivia.offer.domain.model

/** The kinds of promoted events that a home section lists (super extra, super kvota, the top ten). */
enum class PromotedEventsType {
    SUPER_EXTRA,
    SUPER_KVOTA,
    TOP_TEN,
}
