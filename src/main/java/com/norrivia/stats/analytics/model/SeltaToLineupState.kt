package com.norrivia.stats.analytics.model

enum class SeltaToLineupState {
    FORMATION,
    LINEUP,
    SQUAD,
}
