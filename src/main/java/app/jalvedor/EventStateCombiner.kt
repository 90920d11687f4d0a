package app.jalvedor

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import io.reactivex.rxjava3.functions.Function3
import offer.event.ui.OfferEventCardMapperInputData
import result.DataResult
import java.text.NumberFormat

/**
 * The state of one event's odds with its jalvedor (≈betslip) picks: combines the event's result
 * (DataResult of MatchEvent), the odd ids on the jalvedor and the odds format into the event's
 * card, built by [source]'s card mapper, as a DataResult. While the event loads, or when it
 * failed, that state is passed on; an event that the offer lacks gives a loaded result with no
 * card (DataResult of null).
 */
class EventStateCombiner(
    private val source: OfferEventsViewModelSource,
    private val screenSource: JalvedorScreenSource,
) : Function3<Any, Any, Any, Any> {

    override fun apply(eventResult: Any, selectionsOnJalvedor: Any, oddsFormat: Any): Any {
        val result = eventResult as DataResult<*>
        if (result.isLoading || result.isError) return result
        val event = result.data as? MatchEvent ?: return DataResult.success(null)
        val selections = (selectionsOnJalvedor as List<*>).filterIsInstance<String>()
        return DataResult.success(
            source.offerEventCardMapper.map(
                OfferEventCardMapperInputData(
                    event,
                    emptyList(),
                    emptyList(),
                    selections,
                    oddsFormat as NumberFormat,
                    screenSource = screenSource,
                )
            )
        )
    }
}
