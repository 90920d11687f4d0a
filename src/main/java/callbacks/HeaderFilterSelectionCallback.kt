package callbacks

import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewHolder

/**
 * The filter-selection callback of a pull filter header row ([kind] 18: [HeaderFilterViewHolder]):
 * a picked filter goes to the row's action listener with the row's adapter position.
 */
class HeaderFilterSelectionCallback(
    val kind: Int,
    val holder: HeaderFilterViewHolder,
) : (FilterOption) -> Unit {

    override fun invoke(filter: FilterOption) {
        holder.actionListener.onFilterSelected(holder.bindingAdapterPosition, filter)
    }
}
