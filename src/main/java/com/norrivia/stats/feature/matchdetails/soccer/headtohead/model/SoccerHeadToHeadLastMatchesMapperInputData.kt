package com.norrivia.stats.feature.matchdetails.soccer.headtohead.model

/**
 * Input of a soccer head-to-head "last matches" section: which side's matches it lists.
 */
data class SoccerHeadToHeadLastMatchesMapperInputData(val type: Type) {

    /** The home team's last matches, or the away team's. */
    enum class Type {
        HOME,
        AWAY,
    }
}
