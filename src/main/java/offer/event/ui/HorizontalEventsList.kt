package offer.event.ui

import com.norrivia.core.list.CommonAdapterItem

/** A horizontally scrolling row of event cards: its [events], one card item each. */
data class HorizontalEventsList(
    val events: List<CommonAdapterItem>,
)
