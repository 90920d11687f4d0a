package cupselector

import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.CupRoundPage

/**
 * One round of a cup's round selector: its [id] and [title] (the round's name), whether it is the
 * selected one, the first or the last round, and the [page] it opens.
 */
data class CupTabItem(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean,
    val page: CupRoundPage,
)
