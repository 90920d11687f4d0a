package app.teamstats

import com.ixvavan.TeamStatsType

/**
 * The groups of rows of a soccer team's season statistics (DispatchFunction's mode 21): each group's
 * localization key with the statistic types it shows, in row order. The types the back end's
 * TeamStatsType names (all but the unknown one) make one general group; a group whose types a season
 * lacks is left out by the caller.
 */
object TeamStatsGroups {

    @JvmField
    val STAT_GROUPS: Map<String, List<TeamStatsType>> = linkedMapOf(
        "label_team_stats_general" to TeamStatsType.entries.filter { it != TeamStatsType.TEAMSTATSTYPE_UNKNOWN },
    )
}
