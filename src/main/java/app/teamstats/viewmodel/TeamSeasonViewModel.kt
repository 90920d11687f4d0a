package app.teamstats.viewmodel

/**
 * One competition of a team's season: its header and its statistics by group title (null where
 * the sport has no groups).
 */
data class TeamSeasonViewModel(
    val header: TeamSeasonHeaderViewModel,
    val groups: Map<String, List<TeamStatRowViewModel>>?,
)
