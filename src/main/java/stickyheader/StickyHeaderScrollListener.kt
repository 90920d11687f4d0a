package stickyheader

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.standings.table.CompetitionTableHeaderItem
import app.stats.state.CompetitionTableHeaders
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTablesAdapter

/**
 * Keeps a table page's sticky header ([headersView]) in step with its list: the header shows once
 * the headers row of the table at the top of the list has scrolled off, and [onStickyHeaderChanged]
 * hears of that table ([CompetitionTableHeaderItem], null: none) each
 * time it changes.
 */
class StickyHeaderScrollListener(
    private val headersView: View,
    private val onStickyHeaderChanged: (Any?) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var current: CompetitionTableHeaderItem? = null

    init {
        // The headers' view knows its listener, so that a step of the screen's set-up can bring
        // the header up to date before the first scroll (app.social.profile2.StickyHeaderRunnable kind 3).
        headersView.setTag(com.norrivia.sport.R.id.competitionTableHeaders, this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        update(recyclerView)
    }

    /** Updates the sticky header for the list's position now. */
    fun update(recyclerView: RecyclerView) {
        val items = (recyclerView.adapter as? ListAdapter<*, *>)?.currentList.orEmpty()
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (first == RecyclerView.NO_POSITION || first >= items.size) {
            headersView.visibility = View.GONE
            changeTo(null)
            return
        }
        // The headers row of the table at the top: the last one at or above the first visible row.
        val header = (first downTo 0).asSequence().mapNotNull { headersAt(items[it]) }.firstOrNull()
        // While a table's title or its own headers are at the top, the list shows them itself.
        val rowAtTop = (items[first] as? CommonAdapterItem)?.type
        val titleAtTop = rowAtTop == CompetitionTablesAdapter.ViewType.TITLE || rowAtTop == CompetitionTablesAdapter.ViewType.HEADERS
        headersView.visibility = if (header != null && !titleAtTop) View.VISIBLE else View.GONE
        changeTo(header)
    }

    /** The table of [item] when it is a table's headers row, else null. */
    private fun headersAt(item: Any?): CompetitionTableHeaderItem? {
        val row = item as? CommonAdapterItem ?: return null
        val headers = row.data as? CompetitionTableHeaders ?: return null
        return if (row.type == CompetitionTablesAdapter.ViewType.HEADERS) CompetitionTableHeaderItem(headers.tableId, headers) else null
    }

    companion object {
        /** The listener that keeps [headersView] in step with its list, null for none. */
        fun of(headersView: View): StickyHeaderScrollListener? =
            headersView.getTag(com.norrivia.sport.R.id.competitionTableHeaders) as? StickyHeaderScrollListener
    }

    private fun changeTo(header: CompetitionTableHeaderItem?) {
        if (header?.getTableId() == current?.getTableId()) return
        current = header
        onStickyHeaderChanged(header)
    }
}
