/*
 * Shows the rows that bindRows feeds through submit, once the adapter joins a list. Every holder
 * is the same plain card, and each bind rebuilds its text views and click listeners from the row
 * at that position.
 */
package app.social.explorefeed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import feedmapper.ExploreFeedEmptyRow
import feedmapper.ExploreFeedHeaderRow
import feedmapper.ExploreFeedRow
import feedmapper.ExploreFeedTicketRow
import fragment.plainCardHolder

/**
 * The explore feed's list: its title, its section's header, a card per ticket (author, picks, total
 * odds and the copy button) or the empty text. Taps go to the given handlers: a ticket card
 * ([onTicketClick]), its author ([onUserClick]), its copy button ([onCopyClick]), the empty text
 * ([onRetry]), a section header with a target ([onSectionHeaderClick]). [bindRows] is
 * given the adapter when it joins its list, to feed it rows ([submit]).
 */
class ExploreFeedAdapter(
    private val config: ExploreFeedAdapterConfig,
    private val onSectionHeaderClick: (Any) -> Unit,
    private val onCopyClick: (String) -> Unit,
    private val onTicketClick: (ExploreFeedTicketRow) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onTicketDetailsClick: (String) -> Unit,
    private val onTicketIdClick: (String) -> Unit,
    private val onUserIdClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val bindRows: (ExploreFeedAdapter) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole by submit, never changed in place, so positions index straight into the
     * latest list.
     */
    private var rows: List<ExploreFeedRow> = emptyList()

    fun submit(newRows: List<ExploreFeedRow>) {
        // No diff is computed, so every visible row is rebound; an empty list gives a count of
        // zero and a blank list.
        rows = newRows
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs again on each attach, so whatever bindRows starts is started once per list the
        // adapter joins.
        bindRows(this)
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The when has no else branch, so a new row type will not compile until it gets a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is ExploreFeedHeaderRow -> TYPE_HEADER
        is ExploreFeedTicketRow -> TYPE_TICKET
        is ExploreFeedEmptyRow -> TYPE_EMPTY
    }

    /**
     * The view type is ignored: all rows share one card, and its content is built at bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = plainCardHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as LinearLayout
        // Cards are reused across row types. Without this reset, a header with no target bound in
        // a card that showed a ticket would keep that ticket's texts and its tap.
        layout.removeAllViews()
        layout.setOnClickListener(null)
        when (val row = rows[position]) {
            is ExploreFeedHeaderRow -> {
                layout.addView(text(layout, row.title).apply { setTypeface(typeface, Typeface.BOLD) })
                // A header with no target gets no tap.
                row.target?.let { target -> layout.setOnClickListener { onSectionHeaderClick(target) } }
            }
            is ExploreFeedEmptyRow -> {
                layout.addView(text(layout, row.text))
                layout.setOnClickListener { onRetry() }
            }
            is ExploreFeedTicketRow -> {
                layout.addView(text(layout, row.username).apply {
                    setTypeface(typeface, Typeface.BOLD)
                    // The author's name takes its own tap only when a userId exists; otherwise a
                    // tap on it reaches the card.
                    row.userId?.let { userId -> setOnClickListener { onUserClick(userId) } }
                })
                row.selections.forEach { layout.addView(text(layout, it)) }
                // A label L and a coefficient of 2.5 give the line "L: 2.5".
                layout.addView(text(layout, "${config.oddsLabel}: ${row.coefficient}"))
                layout.addView(text(layout, row.copyLabel).apply {
                    // Disabled while the copy runs, so more taps on it do nothing until a row with
                    // isCopying false is bound.
                    isEnabled = !row.isCopying
                    setOnClickListener { onCopyClick(row.id) }
                })
                // This covers taps anywhere on the card except the author's name and the copy
                // button.
                layout.setOnClickListener { onTicketClick(row) }
            }
        }
    }

    private fun text(parent: ViewGroup, value: String): TextView = TextView(parent.context).apply { text = value }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TICKET = 1
        const val TYPE_EMPTY = 2
    }
}
