package eventcard

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem
import eventui.EventsSectionUiModel
import offer.event.ui.EventSectionData
import offer.event.ui.OfferEventCardUiState

/**
 * Lays the events of a section out as the items of a horizontal list: one card item per event,
 * each keyed by the section's id and the event's offer id so that a list update redraws only the
 * cards that changed.
 */
class HorizontalEventsListMapper {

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
