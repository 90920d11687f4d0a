package com.norrivia.stats.analytics.model

enum class SeltaToCompetitionStatus {
    LIVE,
    NOT_LIVE,
}
