package com.norrivia.stats.feature.matchdetails.soccer.stats.model

/**
 * The row kinds of the soccer timeline: an event of the home or the away team, a goal of either,
 * or a centred row (period start and end, notes).
 */
enum class DorraNixEventType {
    STATS_EVENT_HOME,
    STATS_EVENT_AWAY,
    STATS_EVENT_GOAL_HOME,
    STATS_EVENT_GOAL_AWAY,
    STATS_EVENT_CENTER,
}
