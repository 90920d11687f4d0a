package app.teamstats.viewmodel

/**
 * The header of one competition in a team's season statistics: the competition's country flag,
 * the season's id, the team's id, the competition's id, the season's name, and whether the
 * competition's statistics are folded.
 */
data class TeamSeasonHeaderViewModel(
    val flag: Any?,
    val seasonId: String,
    val teamId: Int,
    val competitionId: Int,
    val seasonName: String?,
    val isCollapsed: Boolean,
)
