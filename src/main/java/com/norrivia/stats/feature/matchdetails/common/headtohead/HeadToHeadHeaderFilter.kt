package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * The home/away filter shown in a head-to-head section's header: the section it belongs to, the
 * filters it offers and the one selected. A click on it carries it back to the screen, which
 * stores [selected] as the section's filter.
 */
data class HeadToHeadHeaderFilter(
    val sectionId: String,
    val types: List<Type>,
    val selected: Type,
) {

    /** Which of a team's matches a section counts: all of them, its home or its away matches. */
    enum class Type {
        ALL,
        HOME,
        AWAY,
    }
}
