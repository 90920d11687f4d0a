package overviewmodel

import app.headerfilter.HeaderFilterViewModel
import com.ixvavan.PlayerDetails
import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import overviewcommon.DormeRoTeamStatsHeader
import overviewcommon.OverviewStatItem

/**
 * What a general-sport player's overview is mapped from: his [details] (the stats service's), the
 * screen's [state] (the picked season, the expanded cards) and [countryCode], the static images'
 * base URL that the competitions' country flags are drawn from.
 */
data class PlayerOverviewInput(
    val details: PlayerDetails,
    val state: DormeRoState,
    val countryCode: String?,
)

/** A general-sport player's overview: the seasons' filter ([headerFilter]) and the picked season's competitions ([items]). */
data class PlayerOverviewWrapper(
    val headerFilter: HeaderFilterViewModel,
    val items: List<AdditionalDetailsUiModel>,
)

/**
 * One competition's card of the picked season: its [header], the team he played for with his
 * summary stats ([teamStats]) and, for the sports that have them, his stats by section
 * ([sections]: a section's title and its stats).
 */
data class AdditionalDetailsUiModel(
    val header: DormeRoTeamStatsHeader,
    val teamStats: TeamStatsSection,
    val sections: Map<String, List<OverviewStatItem>>?,
)

/**
 * The team a player played for in a competition ([teamName], with the label [playingFor]) and
 * his summary stats there; [analyticsArgs] open the team's details.
 */
data class TeamStatsSection(
    val teamName: String,
    val analyticsArgs: TeamDetailsArgsData,
    val playingFor: String,
    val stats: List<OverviewStatItem>,
)
