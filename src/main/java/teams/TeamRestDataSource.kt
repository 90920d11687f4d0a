package teams

import com.ixvavan.TeamStatistics
import io.reactivex.rxjava3.core.Observable

/** The team calls that a tennis cup tie's page makes ([TeamRestManagerImpl]). */
interface TeamRestDataSource {

    /**
     * The statistics of the player [participantKey] (the stats id), with the season
     * [competitionKey] (the cup's season id) first among its seasons when the player has it.
     */
    fun fetchTeams(competitionKey: Int, participantKey: Int): Observable<TeamStatistics>
}
