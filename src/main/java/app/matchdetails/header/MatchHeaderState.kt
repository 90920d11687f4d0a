package app.matchdetails.header

import app.rx.mappers.CompositeMapper
import competitions.CompetitionDataManager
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
    /** Where the teams' head-to-head comes from: [teamsDataManager] (a headtoheadapi.HeadToHeadRepository). */
    val headToHeadRepository: TeamRestManager
        get() = teamsDataManager

    /** Where the competition's table and cup come from: [competitionDataManager]. */
    val dataManager: CompetitionDataManager
        get() = competitionDataManager

    /** Where the match's offer (upcoming events, odds) comes from: [offerProvider]. */
    val offerSource: OfferProvider
        get() = offerProvider

    /**
     * The selected page starts at index 0 until a new value is pushed.
     */
    val pageSubject: ValueSubject<Int> = ValueSubject.createDefault(0)

    /** The page changes that select the offer shown under the header ([pageSubject]). */
    val eventsFilter: ValueSubject<Int>
        get() = pageSubject

    /**
     * Int.MAX_VALUE lifts flatMap's concurrency cap; the mapped stats are then replayed and
     * throttled with a 1000 ms window.
     */
    val throttledState = CollectionUtils.throttleLatest(
        duration = 1000L,
        upstream = CollectionUtils.replayLatest(
            matchDetailsInteractor.statsFlow.flatMap(CompositeMapper(22, this), Int.MAX_VALUE),
        )
    )
}
