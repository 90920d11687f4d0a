package valreto

import LQ.n_2
import app.match.pages.MatchContext
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import match.details.MatchDetailsLoader
import matchdetails.MatchDetailsDomainGeneral
import pointbypointdata.ElviTiaRepository
import result.DataResult

/**
 * The general-sport match [matchId] (its stats id, "sr:match:<id>") for the screens of one match
 * that read it as matchdetails.MatchDetailsStateHolder does (the basketball lineups): [getStatsFlow]
 * gives the stats service's match ([ElviTiaRepository], the general match call) as a loaded
 * [MatchDetailsDomainGeneral], or its failure; it is loaded once, on the first subscription, and
 * kept for later ones. The match has no offer context of its own ([getMatchDetailsFlow] gives none).
 */
class GeneralMatchDetailsLoader(
    private val matchId: String,
    private val repository: ElviTiaRepository,
) : MatchDetailsLoader {

    private val stats: Observable<DataResult<*>> = repository.fetchMatchDetail(matchId)
        .map { DataResult.success(MatchDetailsDomainGeneral(it)) as DataResult<*> }
        .onErrorReturn { DataResult.error<MatchDetailsDomainGeneral>(it) }
        .toObservable()
        .subscribeOn(Schedulers.io())
        .replay(1)
        .refCount()

    override fun getMatchDetailsFlow(): n_2<MatchContext> = n_2.wrap(Observable.never())

    override fun getStatsFlow(): n_2<DataResult<*>> = n_2.wrap(stats)

    /** The match is the one of this loader ([matchId]), loaded when its stats are first asked for; [args] name no other. */
    override fun loadMatchDetails(args: MatchDetailsArgsData) = Unit
}
