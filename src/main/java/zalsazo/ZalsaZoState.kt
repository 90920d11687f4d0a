package zalsazo

import com.norrivia.sport.core.adapters.AdapterItemType
import headtoheadmappers.HeadToHeadListItem

/**
 * The stats checker (ZalsaZo) of a match: whether it is on, whether the new promo shows, its
 * sections in order, and the team-performance and score rows that it shows.
 */
data class ZalsaZoState(
    val isEnabled: Boolean,
    val isNewPromo: Boolean,
    val sections: List<AdapterItemType>,
    val teamPerformanceItems: List<HeadToHeadListItem>,
    val scoreItems: List<HeadToHeadListItem>,
)
