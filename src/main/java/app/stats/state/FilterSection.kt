package app.stats.state

import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableFilter
import filter.FormFilter

/**
 * The filter row (all, home, away) of one table ([tableId]) of a competition's tables page with its
 * options and the one selected ([formFilter]).
 */
data class FilterSection(
    val tableId: String,
    val formFilter: FormFilter,
) {
    /** The row's options, the selected one marked. */
    val items: List<CompetitionTableFilter>
        get() {
            val selected = (formFilter.selected as? CompetitionTableFilter)?.type
            return formFilter.items.filterIsInstance<CompetitionTableFilter>().map { it.copy(isSelected = it.type == selected) }
        }
}
