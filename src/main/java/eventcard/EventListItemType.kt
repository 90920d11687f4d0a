package eventcard

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The rows of the offer's event lists (the sports tab's day list and its sections): the pull
 * filter header, the hot competitions, the super combo, a section or tournament header, an event
 * card, a card of a horizontal list, the horizontal list itself, the top player odds and the empty
 * day.
 */
enum class EventListItemType : AdapterItemType {
    HEADER_FILTER,
    FEATURED_COMPETITIONS,
    SUPER_COMBO,
    SECTION_HEADER,
    TOURNAMENT_HEADER,
    EVENT,
    HORIZONTAL_EVENT,
    HORIZONTAL_EVENT_LIST,
    TOP_PLAYERS,
    EMPTY_DAY,
}
