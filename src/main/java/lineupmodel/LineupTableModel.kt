package lineupmodel

import section.ui.SectionHeaderMapperInputData

/**
 * A lineups table before it is mapped (app.lineups.ui.LineupTableMapper): its [key] (the section
 * that its show-more row names), its section header, its [title], its players ([items], already cut
 * to the folded rows), whether it has a show-more row ([isExpansionNeeded]) and is unfolded
 * ([isExpanded]), whether it shows the players' ratings ([ratings]) and whether it is the away
 * team's ([isAway]).
 */
data class LineupTableModel(
    val key: String,
    val sectionHeader: SectionHeaderMapperInputData?,
    val title: CharSequence? = null,
    val items: List<LineupPlayerItem>,
    val isExpansionNeeded: Boolean = false,
    val isExpanded: Boolean = false,
    val ratings: Boolean,
    val isAway: Boolean,
)
