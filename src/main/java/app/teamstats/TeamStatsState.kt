package app.teamstats

/**
 * copy() shares the same collapsedTournaments list, so changes appear in both copies.
 */
data class TeamStatsState(
    var selectedSeason: String? = null,
    val collapsedTournaments: ArrayList<Id> = ArrayList(),
    /** The (season id, team id) pairs whose season rows are expanded (DispatchFunction's mode 21). */
    val expandedSeasons: MutableSet<Pair<String?, Int>> = mutableSetOf(),
)
