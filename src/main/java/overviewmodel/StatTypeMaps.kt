/*
 * Holds fixed per-sport tables that pair a section's title key with the stat types listed under
 * it. They fit the sections parameter of BaseOverviewMapper.mapStatsMap, which walks the sections
 * in map order and looks up each type in the player's stats. It drops types he lacks, and drops
 * any section left empty.
 */
package overviewmodel

import com.ixvavan.PlayerStatsType

/**
 * The stats sections of a player's competition card by sport: each section's title key and the
 * statistics it shows, in their order.
 */
object StatTypeMaps {

    /**
     * linkedMapOf keeps insertion order, so the sections show as appearances, goals, discipline.
     * For example, a player with only red cards gets one discipline section holding a single row,
     * marked last.
     */
    val football: Map<String, List<PlayerStatsType>> = linkedMapOf(
        "stats.player_details.section.appearances" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_MATCHES_PLAYED_IN_TOURNAMENT,
            PlayerStatsType.PLAYERSTATSTYPE_MINUTES_PLAYED,
        ),
        "stats.player_details.section.goals" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_GOALS_IN_TOURNAMENT,
            PlayerStatsType.PLAYERSTATSTYPE_PENALTY_GOALS_IN_TOURNAMENT,
            PlayerStatsType.PLAYERSTATSTYPE_ASSISTS_IN_TOURNAMENT,
            PlayerStatsType.PLAYERSTATSTYPE_GOAL_AVERAGE,
        ),
        "stats.player_details.section.discipline" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_OWN_GOALS_IN_TOURNAMENT,
            PlayerStatsType.PLAYERSTATSTYPE_RED_CARDS_IN_TOURNAMENT,
        ),
    )

    /**
     * Shares football's appearances title key, so both sports use one localized title. Rows follow
     * this list's order, not the order the service returns its stats in.
     */
    val basketball: Map<String, List<PlayerStatsType>> = linkedMapOf(
        "stats.player_details.section.appearances" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_NBA_GAMES_PLAYED,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_MINUTES,
        ),
        "stats.player_details.section.scoring" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_NBA_POINTS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_FIELD_GOALS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_THREE_POINTS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_FREE_THROWS,
        ),
        "stats.player_details.section.playmaking" to listOf(
            PlayerStatsType.PLAYERSTATSTYPE_NBA_REBOUNDS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_ASSISTS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_STEALS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_BLOCKS,
            PlayerStatsType.PLAYERSTATSTYPE_NBA_TURNOVERS,
        ),
    )
}
