package matchdetails

import statsapi.StatsRepository as CompetitionDetailsRepository
import io.reactivex.rxjava3.internal.operators.observable.O_2
import io.reactivex.rxjava3.internal.operators.observable.r0_2
import app.rx.mappers.CompositeMapper
import match.details.MatchDetailsLoader
import squads.PlayerDetailsBase
import statsmapper.CollectionUtils

/**
 * The stream is built once, at construction. Each holder owns a single pipeline over the
 * interactor's stats flow and passes itself to the mapper.
 */
class MatchDetailsStateHolder(
    matchDetailsInteractor: MatchDetailsLoader,
    val restManager: CompetitionDetailsRepository,
) : PlayerDetailsBase {

    /** Where the match's lineups and the teams' squads come from (CompositeMapper's kind 28): [restManager]. */
    override val repository: CompetitionDetailsRepository
        get() = restManager

    // flatMapSingle over the interactor's stream, shared with a 1000 ms window
    val throttledDetails: r0_2 = CollectionUtils.keepAlive(
        1000L,
        CollectionUtils.replayLast(O_2(2, matchDetailsInteractor.getStatsFlow(), CompositeMapper(28, this), false)),
    )

    /** The basketball match's lineups and its teams' squads ([throttledDetails], a zippers.ZipFunction.MatchLineups each). */
    val observeBasketballLineupsState: io.reactivex.rxjava3.core.Observable<Any>
        @Suppress("UNCHECKED_CAST")
        get() = throttledDetails as io.reactivex.rxjava3.core.Observable<Any>
}
