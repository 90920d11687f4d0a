package tableadapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.standings.table.CompetitionTableHeaderItem
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener
import com.norrivia.stats.feature.dravania.general.table.customview.CompetitionTableHeadersView
import tablemodel.CompetitionTableFooter
import tablemodel.CompetitionTableRow

/**
 * The list of a competition's table page (app.competition.table.CompetitionTableFragment): per
 * table its title row with its column headers ([CompetitionTableHeaderItem], drawn by
 * [headerDelegate]; its arrows switch the table's columns through [actionListener]), its
 * competitors' rows ([CompetitionTableRow], [rowDelegate]: rank, name and the values of the columns
 * shown) and its end with its legend ([CompetitionTableFooter], [footerDelegate]).
 */
class CompetitionTableAdapter(
    private val actionListener: CompetitionTableActionListener,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF), competition.table.adapter.CompetitionTableAdapter {

    val headerDelegate = Delegate(VIEW_TYPE_HEADER)
    val rowDelegate = Delegate(VIEW_TYPE_ROW)
    val footerDelegate = Delegate(VIEW_TYPE_FOOTER)

    /**
     * One kind of row of the list: it keeps the items that its rows show (by position) while they
     * are bound; [reset] forgets them, as when the adapter is attached to a new list.
     */
    class Delegate(val viewType: Int) {
        private val bound = HashMap<Int, Any>()

        fun onBound(position: Int, item: Any) {
            bound[position] = item
        }

        /** The item bound at [position] now, null for none. */
        fun boundAt(position: Int): Any? = bound[position]

        fun reset() = bound.clear()
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CompetitionTableHeaderItem -> VIEW_TYPE_HEADER
        is CompetitionTableRow -> VIEW_TYPE_ROW
        else -> VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view: View = when (viewType) {
            VIEW_TYPE_HEADER -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { setTypeface(typeface, Typeface.BOLD) })
                addView(CompetitionTableHeadersView(context))
            }
            VIEW_TYPE_ROW -> LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            else -> TextView(context)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is CompetitionTableHeaderItem -> {
                val view = holder.itemView as LinearLayout
                (view.getChildAt(0) as TextView).text = item.title
                (view.getChildAt(1) as CompetitionTableHeadersView).bindHeaders(
                    item.headers,
                    { actionListener.switchHeader(it.id, CompetitionTableActionListener.HeaderSwitchDirection.LEFT, it) },
                    { actionListener.switchHeader(it.id, CompetitionTableActionListener.HeaderSwitchDirection.RIGHT, it) },
                )
                headerDelegate.onBound(position, item)
            }
            is CompetitionTableRow -> {
                bindRow(holder.itemView as LinearLayout, item)
                rowDelegate.onBound(position, item)
            }
            is CompetitionTableFooter -> {
                val view = holder.itemView as TextView
                view.text = item.legend.joinToString("\n")
                view.visibility = if (item.legend.isEmpty()) View.INVISIBLE else View.VISIBLE
                footerDelegate.onBound(position, item)
            }
        }
    }

    /** The row of [row]: its rank, its name and the values of the columns shown, each in a cell as wide as its header. */
    private fun bindRow(view: LinearLayout, row: CompetitionTableRow) {
        val context = view.context
        val density = context.resources.displayMetrics.density
        view.removeAllViews()
        fun cell(text: String, widthDp: Int, weight: Float = 0f) = TextView(context).apply {
            this.text = text
            gravity = if (weight > 0f) Gravity.START else Gravity.CENTER
            if (row.isHighlighted) setTypeface(typeface, Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams((widthDp * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, weight)
        }
        view.addView(cell(row.rank, POSITION_WIDTH_DP))
        view.addView(cell(row.name, 0, 1f))
        view.addView(cell("", ARROW_WIDTH_DP))
        row.values.forEach { view.addView(cell(it, VALUE_WIDTH_DP)) }
        view.addView(cell("", ARROW_WIDTH_DP))
    }

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ROW = 2
        const val VIEW_TYPE_FOOTER = 3

        // The widths of the header cells (CompetitionTableHeadersView), so that values stand under their labels.
        private const val POSITION_WIDTH_DP = 32
        private const val VALUE_WIDTH_DP = 48
        private const val ARROW_WIDTH_DP = 24

        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is CompetitionTableHeaderItem && newItem is CompetitionTableHeaderItem -> oldItem.getTableId() == newItem.getTableId()
                oldItem is CompetitionTableRow && newItem is CompetitionTableRow -> oldItem.tableId == newItem.tableId && oldItem.teamId == newItem.teamId
                oldItem is CompetitionTableFooter && newItem is CompetitionTableFooter -> oldItem.tableId == newItem.tableId
                else -> false
            }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
