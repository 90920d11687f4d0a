package com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model

/**
 * Which standings of a league table are shown: all matches, home matches only or away matches
 * only.
 */
enum class TableSection {
    ALL,
    HOME,
    AWAY,
}
