package app.teamstats

/**
 * copy() shares the same collapsedTournaments list, so changes appear in both copies.
 */
data class TeamStatsState(
    var selectedSeason: String? = null,
    val collapsedTournaments: ArrayList<Id> = ArrayList()
)
