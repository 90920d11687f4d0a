package com.norrivia.offer.base

enum class MatchListPullFilterType {
    LIVE,
    RESULTED,
    UPCOMING,
}
