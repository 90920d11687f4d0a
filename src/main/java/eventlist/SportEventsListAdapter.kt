package eventlist

import android.content.Context
import android.view.ViewGroup
import adapter.MatchListAdapter
import androidx.recyclerview.widget.RecyclerView
import matchbase.BaseBindingFragment

/**
 * The adapter of the sports tab's day list: it takes the rows that the day's mapper builds (the
 * spacer, header filter, hot tournaments, super combo, featured events, tournaments and their
 * events) and shows them as the match lists do (each kind by its holder), updating only the rows that changed.
 */
class SportEventsListAdapter(
    context: Context,
) : RecyclerView.Adapter<MatchListAdapter.RowViewHolder>(), BaseBindingFragment.RowsAdapter {

    private val rowsAdapter = MatchListAdapter(context)

    init {
        // The row adapter computes the difference of each new list; its updates are passed on.
        rowsAdapter.registerAdapterDataObserver(ForwardingObserver(this))
    }

    /** The rows shown now. */
    val items: List<Any?>
        get() = rowsAdapter.items

    override fun submitRows(rows: List<*>) {
        rowsAdapter.submitRows(rows)
    }

    override fun attachPresenter(presenter: Any?) {
        rowsAdapter.attachPresenter(presenter)
    }

    override fun getItemCount(): Int = rowsAdapter.itemCount

    override fun getItemViewType(position: Int): Int = rowsAdapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchListAdapter.RowViewHolder =
        rowsAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: MatchListAdapter.RowViewHolder, position: Int) {
        rowsAdapter.onBindViewHolder(holder, position)
    }
}

/** Passes the updates of one adapter's rows on to the adapter that shows them. */
internal class ForwardingObserver(
    private val target: RecyclerView.Adapter<*>,
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        target.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        target.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        target.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        target.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        target.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // DiffUtil reports moves one item at a time.
        repeat(itemCount) { offset -> target.notifyItemMoved(fromPosition + offset, toPosition + offset) }
    }
}
