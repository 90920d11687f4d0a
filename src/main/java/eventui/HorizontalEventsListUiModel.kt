package eventui

import com.norrivia.core.list.CommonAdapterItem

/** A horizontally scrolling row of event cards: its [items], one a card. */
data class HorizontalEventsListUiModel(
    val items: List<CommonAdapterItem>,
)
