package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R
import seasonfilter.SeasonFilterListener

/**
 * The pull-down filter row of a stats list (item_pull_filter): one label a filter value, the
 * selected one marked. A tap on a value that isn't selected yet goes to [listener] when it hears
 * season filters ([SeasonFilterListener]).
 */
class PullFilterViewHolder(
    parent: ViewGroup,
    val listener: Any?,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_pull_filter, parent, false)
) {

    private val container: LinearLayout = itemView.findViewById(R.id.filterContainer)

    fun bind(viewModel: PullFilterViewModel) {
        container.removeAllViews()
        viewModel.items.forEach { item ->
            val label = TextView(itemView.context).apply {
                text = item
                isSelected = item == viewModel.selectedItem
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    if (item != viewModel.selectedItem) {
                        (listener as? SeasonFilterListener)?.onSeasonFilterSelected(item)
                    }
                }
            }
            container.addView(label)
        }
    }
}
