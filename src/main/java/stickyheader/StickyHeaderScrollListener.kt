package stickyheader

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.standings.table.CompetitionTableHeaderItem

/**
 * Keeps a table page's sticky header ([headersView]) in step with its list: the header shows once
 * the title row of the table at the top of the list has scrolled off, and [onStickyHeaderChanged]
 * hears of the title row ([CompetitionTableHeaderItem], null: none) of the table at the top each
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
        // The title row of the table at the top: the last one at or above the first visible row.
        val header = (first downTo 0).asSequence().map { items[it] }.filterIsInstance<CompetitionTableHeaderItem>().firstOrNull()
        val titleAtTop = items[first] is CompetitionTableHeaderItem
        headersView.visibility = if (header != null && !titleAtTop) View.VISIBLE else View.GONE
        changeTo(header)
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
