package com.norrivia.stats.feature.matchdetails.soccer.stats.model

/**
 * What the user chose in the soccer statistics section: the selected period filter and whether the
 * list is expanded past its first five rows. The screen starts with ALL, collapsed.
 */
data class DorraNixStatisticsState(
    val headerFilterType: DorraNixStatisticsHeaderFilter.Type,
    val isExpanded: Boolean,
)
