package app.matchdetails.header

import app.rx.mappers.CompositeMapper
import competition.CompetitionDataManager
import match.details.MatchDetailsLoader
import offer.OfferProvider
import reactive.ValueSubject
import statsmapper.CollectionUtils
import teams.TeamRestManager

internal class MatchHeaderState(
    matchDetailsInteractor: MatchDetailsLoader,
    val teamsDataManager: TeamRestManager,
    val competitionDataManager: CompetitionDataManager,
    val offerProvider: OfferProvider,
) {

    /**
     * The selected page starts at index 0 until a new value is pushed.
     */
    val pageSubject: ValueSubject<Int> = ValueSubject.createDefault(0)

    /**
     * Int.MAX_VALUE lifts flatMap's concurrency cap; the mapped stats are then replayed and
     * throttled with a 1000 ms window.
     */
    val throttledState = CollectionUtils.throttleLatest(
        duration = 1000L,
        replayLatest = CollectionUtils.replayLatest(
            matchDetailsInteractor.statsFlow.flatMap(CompositeMapper(22, this), Int.MAX_VALUE),
        )
    )
}
