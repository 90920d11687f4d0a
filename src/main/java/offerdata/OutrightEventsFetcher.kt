package offerdata

import app.offer.odds.MatchEvent
import app.offer.sport.toMatchEvent
import com.norrivia.offer.domain.model.EventType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import offer.domain.EventRepository
import offer.model.OddsFilter

/**
 * The body of the flow of the offer's outright events (competition-wide markets such as the
 * winner): the events of the whole offer that [offerRepository] keeps, the outright ones of them,
 * as the event cards use them, each time the offer changes. [continuation] is unused (the compiled
 * form passes null).
 */
class OutrightEventsFetcher(
    private val offerRepository: EventRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<List<MatchEvent>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<MatchEvent>>) {
        collector.emitAll(
            offerRepository.getEvents(OddsFilter(), false).map { events ->
                events.map { it.toMatchEvent() }.filter { it.eventType == EventType.OUTRIGHT }
            }
        )
    }
}
