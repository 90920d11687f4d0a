package app.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.headerfilter.FilterOption
import com.norrivia.sport.R
import filter.AllOnCourtFilterState
import recycler.ViewHolder

/**
 * The filter row of a stats section (the tennis point-by-point screen's sets): one tab a filter
 * option ([AllOnCourtFilterState.viewModel]), the selected one in bold; a tap on another option
 * hands the section's id and the option to [onFilterClick].
 */
class CompetitionFilterHandler(
    parent: ViewGroup,
    private val onFilterClick: (Any?, Any?) -> Unit,
) : ViewHolder(parent, R.layout.item_pull_filter, false) {

    private val container: LinearLayout = itemView.findViewById(R.id.filterContainer)

    override fun bind(item: Any?) {
        val state = item as? AllOnCourtFilterState ?: return
        container.removeAllViews()
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.resources.displayMetrics
        ).toInt()
        for (option in state.viewModel.filters) {
            val selected = option == state.viewModel.selectedFilter
            container.addView(
                TextView(itemView.context).apply {
                    text = option.getTitle()
                    setPadding(padding, padding / 2, padding, padding / 2)
                    setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
                    isSelected = selected
                    setOnClickListener { if (!selected) onFilterClick(state.id, option as FilterOption) }
                }
            )
        }
    }
}
