package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * What a head-to-head section's header filter is built from: the section it belongs to, the
 * filters it offers (in order) and the one selected. The screens name these three differently
 * (the section as sectionId, sectionKey, itemId, source or clickId; the offered filters as types,
 * filterTypes, allowedFilters or filters; the selected one as selectedType, currentFilter,
 * selectedFilter or selectedHeaderFilterType); each is one value, read through [id], [offered]
 * and [selected].
 */
class HeadToHeadHeaderFilterInput(
    sectionId: String? = null,
    types: List<HeadToHeadHeaderFilter.Type>? = null,
    selectedType: HeadToHeadHeaderFilter.Type? = null,
    sectionKey: String? = null,
    itemId: String? = null,
    source: String? = null,
    clickId: Any? = null,
    filterTypes: List<HeadToHeadHeaderFilter.Type>? = null,
    allowedFilters: List<HeadToHeadHeaderFilter.Type>? = null,
    filters: List<HeadToHeadHeaderFilter.Type>? = null,
    currentFilter: HeadToHeadHeaderFilter.Type? = null,
    selectedFilter: HeadToHeadHeaderFilter.Type? = null,
    selectedHeaderFilterType: HeadToHeadHeaderFilter.Type? = null,
) {
    /** The section whose header shows the filter; clicks on the filter carry it back. */
    val id: String = sectionId ?: sectionKey ?: itemId ?: source ?: clickId?.toString().orEmpty()

    /** The filters offered, in the order shown. */
    val offered: List<HeadToHeadHeaderFilter.Type> =
        types ?: filterTypes ?: allowedFilters ?: filters ?: emptyList()

    /** The selected filter; ALL when none is given. */
    val selected: HeadToHeadHeaderFilter.Type =
        selectedType ?: currentFilter ?: selectedFilter ?: selectedHeaderFilterType ?: HeadToHeadHeaderFilter.Type.ALL

    override fun equals(other: Any?): Boolean =
        other is HeadToHeadHeaderFilterInput && id == other.id && offered == other.offered && selected == other.selected

    override fun hashCode(): Int = (id.hashCode() * 31 + offered.hashCode()) * 31 + selected.hashCode()

    override fun toString(): String = "HeadToHeadHeaderFilterInput(id=$id, offered=$offered, selected=$selected)"
}
