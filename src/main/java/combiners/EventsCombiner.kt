package combiners

import app.jalvedor.OfferEventsViewModelSource
import app.offer.odds.MatchEvent
import io.reactivex.rxjava3.functions.Function3
import offer.event.ui.OfferEventViewMapperInputData
import offer.ixtavo.SpecialDM

/**
 * Combines three event streams into one list; [kind] picks the step, [data] is what it reads:
 * - 4: the events of a list by ids (MatchEvent), the news and the event ids on TV, with [data] the
 *   offer source (app.jalvedor.OfferEventsViewModelSource): each event as its light row
 *   (offerEventViewMapper), marked when it is on TV or has an article;
 * - 5: the valid events (MatchEvent), the daily specials held and those asked for now, with [data]
 *   the tournament ids (a list of Long): the distinct tournament ids of the events that are in
 *   [data] or in one of the specials, in the events' order.
 * Another kind fails with an UnsupportedOperationException.
 */
class EventsCombiner(
    private val kind: Int,
    private val data: Any?,
) : Function3<Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any): Any = when (kind) {
        4 -> mapEventRows(first, second, third)
        5 -> distinctTournaments(first, second, third)
        else -> throw UnsupportedOperationException("EventsCombiner kind $kind has no step")
    }

    private fun mapEventRows(events: Any, news: Any, tvEventIds: Any): Any {
        val source = data as OfferEventsViewModelSource
        val onTv = ids(tvEventIds)
        val withArticle = ids(news)
        return (events as List<*>).filterIsInstance<MatchEvent>().map { event ->
            source.offerEventViewMapper.map(OfferEventViewMapperInputData(event, onTv, withArticle))
        }
    }

    private fun distinctTournaments(validEvents: Any, heldSpecials: Any, requestedSpecials: Any): Any {
        val tournamentIds = (data as List<*>).filterIsInstance<Long>().toSet()
        val specialEventIds = (specials(heldSpecials) + specials(requestedSpecials)).flatMap { it.eventIds }.toSet()
        return (validEvents as List<*>).filterIsInstance<MatchEvent>()
            .filter { event -> event.tournamentId in tournamentIds || event.id in specialEventIds }
            .mapNotNull { it.tournamentId }
            .distinct()
    }

    /** The event ids in [value] when it is a list of ids (numbers or text); none for anything else. */
    private fun ids(value: Any): List<String> =
        (value as? List<*>)?.mapNotNull { id -> (id as? Number)?.toLong()?.toString() ?: id as? String }.orEmpty()

    private fun specials(value: Any): List<SpecialDM> = (value as? List<*>)?.filterIsInstance<SpecialDM>().orEmpty()
}
