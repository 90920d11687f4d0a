package providers

import app.offer.odds.MatchEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ticketproviders.TicketStatsProvider
import usecase.SmallVisualizationFactory
import usecase.SmallVisualizationMatch
import usecase.VisualizationEventRepository

/**
 * The ticket screens' view of the match stats: the offer event of a ticket's match
 * ([matchRepository]) and the small visualization of a live match ([visualizationInteractor]).
 */
class TicketStatsProviderImpl(
    val matchRepository: TicketMatchRepository,
    val visualizationInteractor: TicketVisualizationInteractor,
) : TicketStatsProvider {

    /** The visualization's first state of [match]. */
    fun mapMatch(match: MatchEvent): Any = SmallVisualizationMatch(match.id, match.name, match.isLive)
}

/** The offer event of a ticket's match, read again while the match is live. */
class TicketMatchRepository(private val eventRepository: VisualizationEventRepository) {

    /** The event of [matchPlatformId] ("br:match:50002"); polled often while [isLive], rarely otherwise. */
    fun observeMatch(matchPlatformId: String, isLive: Boolean): Observable<MatchEvent> =
        eventRepository.observeMatch(
            matchPlatformId,
            if (isLive) VisualizationEventRepository.POLL_SECONDS else VisualizationEventRepository.POLL_SECONDS * 4,
        )
}

/** The frames of a ticket match's small visualization. */
class TicketVisualizationInteractor(private val factory: SmallVisualizationFactory) {

    /** The visualization frames of [match], from its first state on. */
    fun observeVisualization(match: Single<Any>): Observable<Any> = factory.create(match)
}
