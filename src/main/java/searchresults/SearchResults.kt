package searchresults

import com.ixvavan.SearchCompetition
import com.ixvavan.SearchPlayer
import com.ixvavan.SearchTeam

/**
 * The results of one stats search page (competitions, teams or players) and the ids of the
 * sport groups that the user unfolded ([expandedGroups], "group_<sport id>").
 */
sealed class SearchResults {
    abstract val expandedGroups: Set<String>

    /** The results by the id of their sport, in the order of the first result of each sport. */
    abstract fun groupedResults(): Map<Int, List<Any>>

    /** The ids of the unfolded groups. */
    fun groupKeys(): Set<String> = expandedGroups
}

/** The competitions found; a competition without a sport goes with soccer's (1). */
data class CompetitionResults(
    val competitions: List<SearchCompetition>,
    override val expandedGroups: Set<String> = emptySet(),
) : SearchResults() {
    override fun groupedResults(): Map<Int, List<Any>> = competitions.groupBy { it.sportId ?: SOCCER_ID }
}

/** The teams found. */
data class TeamResults(
    val teams: List<SearchTeam>,
    override val expandedGroups: Set<String> = emptySet(),
) : SearchResults() {
    override fun groupedResults(): Map<Int, List<Any>> = teams.groupBy { it.sportId }
}

/** The players found; a player without a sport goes with soccer's (1). */
data class PlayerResults(
    val players: List<SearchPlayer>,
    override val expandedGroups: Set<String> = emptySet(),
) : SearchResults() {
    override fun groupedResults(): Map<Int, List<Any>> = players.groupBy { it.sportId ?: SOCCER_ID }
}

private const val SOCCER_ID = 1
