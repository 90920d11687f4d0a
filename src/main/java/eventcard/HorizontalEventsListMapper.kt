package eventcard

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem
import eventui.EventsSectionUiModel
import offer.event.ui.EventCardInput
import offer.event.ui.EventSectionData
import offer.event.ui.OfferEventCardMapperInputData
import offer.event.ui.OfferEventCardUiState

/**
 * Lays the events of a section out as the items of a horizontal list: one card item per event,
 * each keyed by the section's id and the event's offer id so that a list update redraws only the
 * cards that changed.
 */
class HorizontalEventsListMapper(
    /** Maps each event of a section to its card ([mapEvents]); the sections that only lay cards out need none. */
    private val eventCardMapper: EventCardMapper? = null,
) {

    /**
     * The cards of a home section's events ([input]), under the section's id ([EventCardInput.source]):
     * one [OfferEventCardUiState] per event, in the input's order.
     */
    fun mapEvents(input: EventCardInput): EventSectionData {
        val cardMapper = checkNotNull(eventCardMapper) { "HorizontalEventsListMapper needs an EventCardMapper to map events" }
        val onTv = input.eventIdTvChannelsSet.map { it.toString() }
        val withArticle = input.eventIdsWithArticleSet.map { it.toString() }
        val cards = input.events.map { event ->
            cardMapper.map(
                OfferEventCardMapperInputData(
                    event = event,
                    eventIdOnTvChannels = onTv,
                    eventIdsWithArticle = withArticle,
                    selectionOnJalvedor = input.selectionOnJalvedor,
                    oddsFormat = input.numberFormat,
                    analyticsData = input.analyticsDataFactory(event),
                    eventOpenSource = input.source,
                    screenSource = input.screenSource,
                ),
            )
        }
        return EventSectionData(id = input.source, events = cards)
    }

    fun createHorizontalList(sectionData: EventSectionData): List<CommonAdapterItem> =
        sectionData.events.mapIndexed { index, event ->
            val key = (event as? OfferEventCardUiState)?.offerEventId ?: index.toString()
            AdapterItemFactory.createItem(EventListItemType.HORIZONTAL_EVENT, event, "${sectionData.id}_$key")
        }

    /** The event cards of an event list's section ([section]) as the items of its horizontal list. */
    fun mapToList(section: EventsSectionUiModel.Section): List<CommonAdapterItem> =
        section.events.map { card ->
            AdapterItemFactory.createItem(EventListItemType.HORIZONTAL_EVENT, card, "${section.id}_${card.id}")
        }
}
