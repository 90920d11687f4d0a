package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * State of a head-to-head performance section: the home/away filter chosen for the teams' form.
 */
data class HeadToHeadPerformanceState(
    val filter: HeadToHeadHeaderFilter.Type = HeadToHeadHeaderFilter.Type.ALL,
) {
    val filterType: HeadToHeadHeaderFilter.Type get() = filter

    /** The chosen home/away filter, as the section's filter row reads it. */
    val selectedFilter: HeadToHeadHeaderFilter.Type get() = filter
}
