package com.norrivia.stats.feature.matchdetails.soccer.stats.model

/**
 * One header filter of the soccer statistics section: the match period whose statistics are shown.
 * A click on it reaches the presenter as the filter of a FilterAction.
 */
data class DorraNixStatisticsHeaderFilter(val type: Type) {

    /** The periods that statistics are kept for, each matching one ScoreType of the stats feed. */
    enum class Type {
        ALL,
        FIRST_PERIOD,
        SECOND_PERIOD,
        NORMAL_TIME,
        EXTRA_1,
        EXTRA_2,
        OVERTIME,
        PENALTIES,
        AGGREGATED,
    }
}
