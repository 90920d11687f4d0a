package teams

import app.matchdetails4.H2hDataWrapper
import com.ixvavan.HeadToHead
import com.ixvavan.TeamStatistics
import headtoheadapi.HeadToHeadRepository
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The teams' data of the stats service: its calls ([restSource], the head-to-head through
 * [headToHeadRepository]) and the statistics loaded so far by team id ([teamStatisticsCache]),
 * which the stats page shows first while it asks again.
 */
class TeamRestManagerImpl(
    val restSource: TeamRestSource,
    private val headToHeadRepository: HeadToHeadRepository,
) : TeamRestManager, TeamRestDataSource {

    val teamStatisticsCache: MutableMap<String, TeamStatistics> = ConcurrentHashMap()

    /** Keeps the statistics just loaded for [teamId]. */
    fun onTeamStatisticsLoaded(teamId: String, statistics: TeamStatistics) {
        teamStatisticsCache[teamId] = statistics
    }

    override fun fetchTeams(competitionKey: Int, participantKey: Int): Observable<TeamStatistics> {
        val teamId = participantKey.toString()
        return restSource.restApi()
            .flatMap { api -> restSource.getTeamStatistics(api, teamId) }
            .doOnSuccess { statistics -> onTeamStatisticsLoaded(teamId, statistics) }
            .map { statistics ->
                // The asked season goes first, the others keep their order.
                val (season, others) = statistics.statistics.partition { it.season?.id == competitionKey }
                statistics.copy(statistics = season + others)
            }
            .toObservable()
    }

    override fun getHeadToHead(team1Id: Int, team2Id: Int): Observable<HeadToHead> =
        headToHeadRepository.getHeadToHead(team1Id, team2Id)

    override fun getTeamsData(holder: H2hDataWrapper): Observable<H2hDataWrapper> {
        val request = holder.requestData
        val team1Id = request.team1Id
        val team2Id = request.team2Id
        val headToHead = if (team1Id != null && team2Id != null) {
            getHeadToHead(team1Id, team2Id).onErrorReturnItem(HeadToHead())
        } else {
            Observable.just(HeadToHead())
        }
        return headToHead.map { data ->
            holder.headToHeadData = data
            holder
        }
    }
}
