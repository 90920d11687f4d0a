package app.jalvedor

import app.async.CommonUtils
import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import io.reactivex.rxjava3.functions.Function5
import offer.event.ui.OfferEventCardMapperInputData
import offer.stats.OfferEventOnStats
import offerconfig.OfferFeatureConfig

/**
 * The state of one event on the stats screens with its jalvedor (≈betslip) picks: combines the
 * event (MatchEvent), the news, the event ids on TV, the odd ids on the jalvedor and the offer
 * config into the event's card ([OfferEventOnStats]), built by [source]'s card mapper. [eventSource]
 * says which screen opened the event, [screenSource] tags the picks made on it.
 *
 * The news and the TV ids mark the card when they are lists of event ids (numbers); anything else
 * marks nothing.
 */
class JalvedorStateCombiner(
    private val source: OfferEventsViewModelSource,
    private val eventSource: String,
    private val screenSource: JalvedorScreenSource,
) : Function5<Any, Any, Any, Any, Any, Any> {

    override fun apply(event: Any, news: Any, tvEventIds: Any, selectionsOnJalvedor: Any, offerConfig: Any): Any {
        val matchEvent = event as MatchEvent
        val config = offerConfig as OfferFeatureConfig
        val selections = (selectionsOnJalvedor as List<*>).filterIsInstance<String>()
        return OfferEventOnStats(
            offerEventId = matchEvent.id,
            betRadarEventId = matchEvent.betRadarId,
            eventStatus = CommonUtils.toEventStatus(matchEvent),
            eventCardUiState = source.offerEventCardMapper.map(
                OfferEventCardMapperInputData(
                    matchEvent,
                    eventIds(tvEventIds),
                    eventIds(news),
                    selections,
                    config.oddsFormat,
                    eventOpenSource = eventSource,
                    screenSource = screenSource,
                )
            ),
        )
    }

    /** The ids of [value] as text when it is a list of numbers; empty otherwise. */
    private fun eventIds(value: Any): List<String> =
        (value as? List<*>)?.filterIsInstance<Number>()?.map { it.toLong().toString() }.orEmpty()
}
