package adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType
import matchbase.BaseBindingFragment

/**
 * The adapter of a live match list page: it holds the rows that the screen's presenter maps (one
 * adapter item a row: a section header, an event, a divider...) and updates the list with the
 * difference between the old and the new rows, so that odds changes redraw only their own rows.
 * Each row is drawn as a line of text: the row's own text when it has one, else its model.
 */
open class MatchListAdapter(
    private val context: Context,
) : RecyclerView.Adapter<MatchListAdapter.RowViewHolder>(), BaseBindingFragment.RowsAdapter {

    private var rows: List<Any?> = emptyList()

    /** The rows shown now. */
    val items: List<Any?>
        get() = rows

    override fun submitRows(rows: List<*>) {
        val old = this.rows
        val new = rows.toList()
        this.rows = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                rowKey(old[oldItemPosition]) == rowKey(new[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics,
        ).toInt()
        val text = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setPadding(padding, padding, padding, padding)
        }
        return RowViewHolder(text)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.text.text = rowText(rows[position])
    }

    class RowViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The kinds of the rows that the match list mappers build. */
    enum class ViewType : AdapterItemType {
        SECTION_HEADER,
        SECTION_DESCRIPTION,
        SECTION_DIVIDER,
        EVENTS,
        SUPER_LIVE_LIST,
        PULL_FILTER,
        FEATURED_EVENTS,
        FEATURED_COMPETITIONS,
        SUPER_COMBO,
        SOCIAL_ROOMS,
        SOCIAL_ROOM_BANNER,
        BET_SWIPE_BANNER,
        POPULAR_SUPER_BETS_LIST,
        TOP_PLAYER_ODDS,
        PROMOTIONS,
    }

    /** A row's identity: the id its mapper gave it when it has one, else the row itself. */
    private fun rowKey(row: Any?): Any? = readProperty(row, "id") ?: row

    private fun rowText(row: Any?): CharSequence {
        // A common row shows its data; a space or a divider (no data) shows nothing.
        if (row is CommonAdapterItem && row.data == null) return ""
        val model = readProperty(row, "viewModel") ?: readProperty(row, "model") ?: (row as? CommonAdapterItem)?.data ?: row
        for (name in TEXT_PROPERTIES) {
            (readProperty(model, name) as? CharSequence)?.let { return it }
        }
        return model?.toString().orEmpty()
    }

    private fun readProperty(target: Any?, name: String): Any? {
        target ?: return null
        val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
        return runCatching { target.javaClass.getMethod(getter).invoke(target) }.getOrNull()
    }

    private companion object {
        val TEXT_PROPERTIES = listOf("title", "name", "text", "label")
    }
}
