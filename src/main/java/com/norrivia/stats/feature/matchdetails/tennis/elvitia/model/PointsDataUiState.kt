package com.norrivia.stats.feature.matchdetails.tennis.elvitia.model

/**
 * Point-by-point data of a tennis match.
 */
sealed interface PointsDataUiState {
    /** The team that serves in a game. */
    enum class Server {
        TEAM_1,
        TEAM_2,
    }
}
