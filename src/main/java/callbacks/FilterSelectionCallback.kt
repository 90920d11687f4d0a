package callbacks

import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterDelegate

/**
 * The filter-selection callback of a pull filter row ([kind] 9: [HeaderFilterDelegate]): a picked
 * filter goes to the row's action listener with the row's adapter position.
 */
class FilterSelectionCallback(
    val kind: Int,
    val holder: HeaderFilterDelegate,
) : (FilterOption) -> Unit {

    override fun invoke(filter: FilterOption) {
        holder.actionListener.onFilterSelected(holder.bindingAdapterPosition, filter)
    }
}
