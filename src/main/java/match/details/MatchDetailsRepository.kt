package match.details

import LQ.n_2
import app.match.pages.EventSource
import app.match.pages.LoadingEventSource
import app.match.pages.MatchContext
import app.match.pages.OfferEvent
import app.match.pages.PeldetoEventSource
import app.soccer.SoccerRepository
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.EventDetail
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import result.DataResult
import timber.log.Timber

/**
 * Loads the opened match for the match details screens: its offer event from the arguments and its
 * stats event from the stats back end ([SoccerRepository], the event detail call for the match's
 * BetRadar id, else its offer id). [getMatchDetailsFlow] gives the match (first while its stats load, then loaded);
 * [getStatsFlow] gives the stats event as a result (loading, loaded or failed).
 */
class MatchDetailsRepository(
    private val soccerRepository: SoccerRepository,
) : MatchDetailsLoader {

    private val matchDetails = BehaviorSubject.create<MatchContext>()
    private val stats = BehaviorSubject.create<DataResult<EventSource>>()
    private var loading: Disposable? = null

    override fun getMatchDetailsFlow(): n_2<MatchContext> = n_2.wrap(matchDetails.hide())

    override fun getStatsFlow(): n_2<DataResult<EventSource>> = n_2.wrap(stats.hide())

    override fun loadMatchDetails(args: MatchDetailsArgsData) {
        loading?.dispose()
        val offerEvent = args.matchInfo.axilisMatchId?.let {
            OfferEvent(it.toString(), args.matchInfo.betRadarMatchId?.toString(), null)
        }
        val sport = args.sportInfo.sportPlatformId
        matchDetails.onNext(MatchContext(offerEvent, LoadingEventSource, sport, null))
        stats.onNext(DataResult.loading())

        // The BetRadar id, else the offer's ("ax:match:<id>": an offer card's args carry no other), as the first
        // commit's MatchDetailsTvPresenter names the match to the stats.
        val matchId = args.matchInfo.betRadarMatchId?.let { statsMatchId(it) }
            ?: args.matchInfo.axilisMatchId?.let { com.launchdarkly.sdk.android.T_2.p3("ax", "match", it) }
        if (matchId == null) {
            stats.onNext(DataResult.error(IllegalArgumentException("The match has no BetRadar or offer id.")))
            return
        }
        loading = soccerRepository.fetchEventDetail(matchId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { detail ->
                    val event = PeldetoEventSource(detail)
                    stats.onNext(DataResult.success(event))
                    matchDetails.onNext(MatchContext(offerEvent, event, sport, detail.matchState.toEventStatus()))
                },
                { error ->
                    Timber.e(error, "The stats of match %s could not be loaded.", matchId)
                    stats.onNext(DataResult.error(error))
                },
            )
    }

    private fun SoccerRepository.fetchEventDetail(matchId: String) =
        io.reactivex.rxjava3.internal.operators.single.j_2(apiObservable(), app.soccer.ParamApiRequest(this, matchId, 7), 0)
            .map { it as EventDetail }

    companion object {
        /** The stats back end's id of the match with the BetRadar id [betRadarId]. */
        fun statsMatchId(betRadarId: Long): String = "sr:match:$betRadarId"

        private fun MatchState.toEventStatus(): EventStatus? = when (this) {
            MatchState.MATCHSTATE_NOT_STARTED -> EventStatus.NOT_STARTED
            MatchState.MATCHSTATE_LIVE, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventStatus.LIVE
            MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> EventStatus.FINISHED
            else -> null
        }
    }
}
