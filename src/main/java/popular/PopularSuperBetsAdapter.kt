package popular

import android.content.Context
import android.view.ViewGroup
import adapter.MatchListAdapter
import androidx.recyclerview.widget.RecyclerView
import eventlist.ForwardingObserver

/**
 * The adapter of the popular super bets (RensaTor) row over the sports tab's day list: one card an
 * item; a tap on a card goes to the listener that came with the items.
 */
class PopularSuperBetsAdapter(
    context: Context,
) : RecyclerView.Adapter<MatchListAdapter.RowViewHolder>() {

    private val rowsAdapter = MatchListAdapter(context)
    private var listener: ((Any?) -> Unit)? = null

    init {
        rowsAdapter.registerAdapterDataObserver(ForwardingObserver(this))
    }

    /** Shows [items] (only the changed cards are redrawn); taps on them go to [listener]. */
    fun submitItems(items: List<*>, listener: ((Any?) -> Unit)?) {
        this.listener = listener
        rowsAdapter.submitRows(items)
    }

    override fun getItemCount(): Int = rowsAdapter.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchListAdapter.RowViewHolder =
        rowsAdapter.onCreateViewHolder(parent, viewType).apply {
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

    override fun onBindViewHolder(holder: MatchListAdapter.RowViewHolder, position: Int) {
        rowsAdapter.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.invoke(rowsAdapter.items[current])
        }
    }
}
