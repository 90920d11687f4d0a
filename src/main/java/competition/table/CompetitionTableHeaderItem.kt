/*
 * Describes one table header cell: its position, label, kind and column width.
 */
package competition.table

import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem.Type

data class CompetitionTableHeaderItem(
    val sectionIndex: Int,
    val entryIndex: Int,
    val label: CharSequence,
    val type: Type,
    val columnWidth: Int,
)
