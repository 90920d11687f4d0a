/*
 * Builds every row in code as a vertical LinearLayout with a title and a subtitle, using one view
 * type for all three kinds of ui model. Any holder may be recycled for another kind, so binding
 * sets the start padding, typeface, subtitle visibility and click listener again each time. List
 * changes are diffed by row id first and then by data-class equality.
 */
package sport.competitions.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sport.competitions.AbstractSportItemUiModel
import sport.competitions.CategoryItemUiModel
import sport.competitions.TournamentItemUiModel
import sport.competitions.ValdeFenItemUiModel

/**
 * The rows of the sport's competitions page: a hot (featured) competition shows its name over its
 * subtitle, a category its name, a tournament its name (indented under its category). A tap goes
 * to the row's callback of [callbacks].
 */
class SportCompetitionsAdapter(
    private val callbacks: SportCompetitionsCallbacks,
) : ListAdapter<AbstractSportItemUiModel, SportCompetitionsAdapter.RowHolder>(Diff) {

    class RowHolder(val row: LinearLayout, val title: TextView, val subtitle: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        /**
         * 16dp converted to pixels: at density 2.0 this is 32px, giving 32px on the sides and 16px
         * at the top and bottom.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val subtitle = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            // The whole row takes the tap; its listener is set at bind time, once the item is
            // known.
            isClickable = true
            addView(title)
            addView(subtitle)
        }
        return RowHolder(row, title, subtitle)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val indent = (16 * holder.row.resources.displayMetrics.density).toInt()
        // Start padding is relative, so it mirrors in right-to-left layouts. Tournaments get twice
        // the indent (64px at density 2.0), and top and bottom keep the values set at creation.
        holder.row.setPaddingRelative(if (item is TournamentItemUiModel) indent * 2 else indent, holder.row.paddingTop, indent, holder.row.paddingBottom)
        when (item) {
            is ValdeFenItemUiModel -> {
                holder.title.text = item.name
                // Bold and normal are set in every branch because a recycled holder keeps the
                // typeface of the row it showed before.
                holder.title.setTypeface(null, Typeface.BOLD)
                holder.subtitle.text = item.subtitle.orEmpty()
                holder.subtitle.visibility = if (item.subtitle.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
                // Each bind replaces the listener, so the closure reports the item bound now, not
                // one from an earlier use of the holder.
                holder.row.setOnClickListener { callbacks.onValdeFenClick(item) }
            }
            is CategoryItemUiModel -> {
                holder.title.text = item.name
                holder.title.setTypeface(null, Typeface.BOLD)
                holder.subtitle.visibility = TextView.GONE
                holder.row.setOnClickListener { callbacks.onCategoryClick(item) }
            }
            is TournamentItemUiModel -> {
                holder.title.text = item.name
                holder.title.setTypeface(null, Typeface.NORMAL)
                holder.subtitle.visibility = TextView.GONE
                holder.row.setOnClickListener { callbacks.onTournamentClick(item) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<AbstractSportItemUiModel>() {
        /**
         * Ids such as "category-5" keep a row's identity. A change in its fields, such as the
         * expanded flag, counts as a content change and rebinds the row.
         */
        override fun areItemsTheSame(oldItem: AbstractSportItemUiModel, newItem: AbstractSportItemUiModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AbstractSportItemUiModel, newItem: AbstractSportItemUiModel) = oldItem == newItem
    }
}
