package com.norrivia.sport.stats.legacy.scorealarmui.common.model

/**
 * How a team's place in a standings table moved since the last round: up (a positive change), down
 * (a negative one) or not at all.
 */
enum class TeamChange {
    UP,
    DOWN,
    NONE,
}
