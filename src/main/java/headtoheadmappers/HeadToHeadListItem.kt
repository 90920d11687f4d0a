package headtoheadmappers

import com.norrivia.sport.core.adapters.AdapterItemType

/** One row of a head-to-head list: its row kind and what the row shows. */
data class HeadToHeadListItem(
    val viewType: AdapterItemType,
    val data: Any?,
)
