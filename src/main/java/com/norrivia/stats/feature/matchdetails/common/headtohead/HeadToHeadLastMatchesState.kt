package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * State of one "last matches" section: whether it is expanded past its first rows, and the
 * home/away filter chosen for it.
 */
data class HeadToHeadLastMatchesState(
    val isToggled: Boolean = false,
    val filter: HeadToHeadHeaderFilter.Type = HeadToHeadHeaderFilter.Type.ALL,
) {
    val isExpanded: Boolean get() = isToggled

    val selectedFilter: HeadToHeadHeaderFilter.Type get() = filter

    /** The chosen filter, as the section's filter row reads it. */
    val selectedType: HeadToHeadHeaderFilter.Type get() = filter
}
