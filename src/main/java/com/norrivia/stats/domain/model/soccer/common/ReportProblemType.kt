package com.norrivia.stats.domain.model.soccer.common

enum class ReportProblemType {
    H2H_AWAY_TEAM_LAST_MATCHES,
    H2H_CUP,
    H2H_CUP_TREE,
    H2H_DIRECT_MATCHES,
    H2H_HOME_TEAM_LAST_MATCHES,
    H2H_STANDINGS,
    LINEUPS_FORMATION,
    STATS_GOAL_REPLAYS,
    ;

    /**
     * The value of the report-a-problem click event that names this type (its name in lower case,
     * "lineups_formation"): the first commit gives no other.
     */
    val clickValue: String
        get() = name.lowercase()
}
