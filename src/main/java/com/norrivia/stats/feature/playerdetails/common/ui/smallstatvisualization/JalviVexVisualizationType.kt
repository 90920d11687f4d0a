package com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization

/**
 * The kinds of small stat that a player's overview shows as a visualization: the player's rating,
 * time played, cards, goals, assists and time on the bench in a match.
 */
enum class JalviVexVisualizationType {
    SOCCER_NORRIVIA_RATING,
    SOCCER_TIME_PLAYED,
    SOCCER_YELLOW_CARD,
    SOCCER_SECOND_YELLOW_CARD,
    SOCCER_RED_CARD,
    SOCCER_GOALS_SCORED,
    SOCCER_ASSISTS_MADE,
    SOCCER_PLAYER_ON_BENCH,
}
