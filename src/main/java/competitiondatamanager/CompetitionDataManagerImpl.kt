package competitiondatamanager

import com.ixvavan.Cup
import competitions.CompetitionDataManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap
import statsapi.StatsRepository

/**
 * The competitions' data of the stats service, loaded through [repository]: the tables fetched so
 * far, by table id ([tableCache]) and by season ([seasonTableCache]), and the cups.
 */
class CompetitionDataManagerImpl(val repository: StatsRepository) : CompetitionDataManager {

    val tableCache: MutableMap<String, Any> = ConcurrentHashMap()

    val seasonTableCache: MutableMap<SeasonKey, Any> = ConcurrentHashMap()

    /** The cup of [cupId]. */
    fun getCup(cupId: String): Observable<Cup> =
        repository.apiSingle().flatMap { api -> api.getCup(cupId) }.map { it as Cup }.toObservable()

    /** The cup of a season, by its five ids (0 for a missing part). */
    fun getSeasonCup(sportId: Int, categoryId: Int, competitionId: Int, tournamentId: Int, seasonId: Int): Observable<Cup> =
        repository.apiSingle()
            .flatMap { api -> api.getSeasonCup(sportId, categoryId, competitionId, tournamentId, seasonId) }
            .map { it as Cup }
            .toObservable()
}
