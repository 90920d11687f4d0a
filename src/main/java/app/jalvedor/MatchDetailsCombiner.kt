/*
 * Combines one match event with its related lists and the offer config into an OfferEventOnStats.
 * The untyped arguments are cast in order, and the two number lists become string id lists through
 * CharSequenceHasher. The event card is then built by the mapper that matchDataProvider holds,
 * tagged with sourceId and screenSource.
 */
package app.jalvedor

import app.async.CommonUtils
import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import combine.EventDataCombiner
import offer.event.ui.OfferEventCardMapperInputData
import offer.stats.OfferEventOnStats
import offerconfig.OfferFeatureConfig
import util.CharSequenceHasher

class MatchDetailsCombiner(
    private val matchDataProvider: OfferEventsViewModelSource,
    private val sourceId: String,
    private val screenSource: JalvedorScreenSource,
) : EventDataCombiner {
    override fun combine(
        event: Any?,
        matchesWithNews: Any?,
        matchesOnTv: Any?,
        oddsOnJalvedor: Any?,
        offerUiConfig: Any?
    ): Any {
        // Each cast throws if its argument is null or of another type, so callers must pass the
        // arguments in exactly this order.
        val matchEvent = event as MatchEvent
        val cloneListInOrder = matchesWithNews as List<*>
        val shallowCopyUnrevealedGroupsValues = matchesOnTv as List<*>
        val groupedItems = oddsOnJalvedor as List<*>
        val selectionDataList = offerUiConfig as OfferFeatureConfig
        // Sized to the input list; for matchesOnTv = [101, 205], addNumberId gets 101 and then
        // 205, each with this list, in list order.
        val tvChannelEventIds = ArrayList<String>(shallowCopyUnrevealedGroupsValues.size)
        for (number in shallowCopyUnrevealedGroupsValues) {
            CharSequenceHasher.addNumberId(number as Number, tvChannelEventIds)
        }
        val articleEventIds = ArrayList<String>(cloneListInOrder.size)
        for (number in cloneListInOrder) {
            CharSequenceHasher.addNumberId(number as Number, articleEventIds)
        }
        return OfferEventOnStats(
            eventId = matchEvent.eventId,
            competitionId = matchEvent.competitionId,
            status = CommonUtils.toEventStatus(matchEvent),
            event = matchDataProvider.offerEventCardMapper.map(
                OfferEventCardMapperInputData(
                    matchEvent,
                    tvChannelEventIds,
                    articleEventIds,
                    groupedItems,
                    selectionDataList.oddsFormat,
                    eventOpenSource = sourceId,
                    screenSource = screenSource,
                )
            )
        )
    }
}
