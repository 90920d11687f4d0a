package teams

import com.ixvavan.TeamStatistics
import java.util.concurrent.ConcurrentHashMap

/**
 * The teams' data of the stats service: its calls ([restSource]) and the statistics loaded so
 * far by team id ([teamStatisticsCache]), which the stats page shows first while it asks again.
 */
class TeamRestManagerImpl(val restSource: TeamRestSource) : TeamRestManager {

    val teamStatisticsCache: MutableMap<String, TeamStatistics> = ConcurrentHashMap()

    /** Keeps the statistics just loaded for [teamId]. */
    fun onTeamStatisticsLoaded(teamId: String, statistics: TeamStatistics) {
        teamStatisticsCache[teamId] = statistics
    }
}
