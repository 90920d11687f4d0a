package com.norrivia.stats.feature.matchdetails.general.headtohead.model

/**
 * Input of a head-to-head "last matches" section: which side's matches it lists.
 */
data class HeadToHeadLastMatchesMapperInputModel(val type: Type) {

    /** The home team's last matches, or the away team's. */
    enum class Type {
        HOME_MATCHES,
        AWAY_MATCHES,
    }
}
