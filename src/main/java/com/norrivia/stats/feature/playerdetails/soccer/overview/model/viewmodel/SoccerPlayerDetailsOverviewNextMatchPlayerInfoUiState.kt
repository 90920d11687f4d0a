package com.norrivia.stats.feature.playerdetails.soccer.overview.model.viewmodel

/**
 * Holds the kinds of next-match player info that model.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState
 * shows; the overview mapper picks one from the player's lineup status.
 */
object SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState {

    /** The player's lineup status for the next match; [UNKNOWN] when the status is not one of the others. */
    enum class InfoType {
        LINEUP_UNKNOWN,
        NOT_IN_LINEUP,
        ON_BENCH,
        STARTING_11,
        PLAYING,
        UNKNOWN,
    }
}
