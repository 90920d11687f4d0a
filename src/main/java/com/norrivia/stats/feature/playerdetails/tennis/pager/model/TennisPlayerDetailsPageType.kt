package com.norrivia.stats.feature.playerdetails.tennis.pager.model

/**
 * The pages of a tennis player's details pager (ui.tennis.teamdetails.TennisTeamDetailsFragment), in tab
 * order: his overview, his activity (the matches he played) and his stats (his rankings).
 */
enum class TennisPlayerDetailsPageType {
    OVERVIEW,
    ACTIVITY,
    STATS,
}
