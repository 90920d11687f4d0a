package popular

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import com.norrivia.offer.feature.match.rensator.horizontal.item.HorizontalRensaTorItemUiState
import offer.sport.prematch.PopularRensaTorListener

/**
 * The adapter of the popular super bets (RensaTor) row over the sports tab's day list: one card a
 * [HorizontalRensaTorItemUiState], showing its event's name, its picks and, in its footer, their
 * combined odds (the first commit's HorizontalRensaTorListAdapter is not in the build). A tap on a
 * card's body goes to the listener that came with the items; a tap on its footer goes to the same
 * presenter as a PopularRensaTorListener of index 0 (its picks go on the jalvedor), or to that
 * listener when it is no PopularRensaTorListener.
 */
class PopularSuperBetsAdapter(
    private val context: Context,
) : RecyclerView.Adapter<PopularSuperBetsAdapter.CardViewHolder>() {

    private var items: List<Any?> = emptyList()
    private var listener: ((Any?) -> Unit)? = null
    private var footerListener: ((Any?) -> Unit)? = null

    /** Shows [items] (only the changed cards are redrawn); taps on them go to [listener]. */
    fun submitItems(items: List<*>, listener: ((Any?) -> Unit)?) {
        this.listener = listener
        this.footerListener = (listener as? PopularRensaTorListener)
            ?.let { PopularRensaTorListener(it.presenter, it.uiState, 0) }
            ?: listener
        val old = this.items
        val new = items.toList()
        this.items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                key(old[oldItemPosition]) == key(new[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val padding = dp(12)
        val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val picks = TextView(context)
        val footer = TextView(context).apply {
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, padding / 2, 0, 0)
        }
        val body = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(picks)
        }
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setPadding(padding, padding, padding, padding)
            addView(body)
            addView(footer)
        }
        return CardViewHolder(card, body, name, picks, footer)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        val card = item as? HorizontalRensaTorItemUiState
        val analytics = card?.footerModel?.addToJalvedorAnalyticsModel as? RensaTorAddToJalvedorAnalyticsModel
        holder.name.text = analytics?.eventName ?: card?.id ?: item?.toString().orEmpty()
        holder.picks.text = card?.jalvedorFooterEventModel.orEmpty().mapNotNull { it.oddIdName }.joinToString("\n")
        holder.footer.text = analytics?.oddValue.orEmpty()
        holder.body.setOnClickListener { itemAt(holder)?.let { listener?.invoke(it) } }
        holder.footer.setOnClickListener { itemAt(holder)?.let { footerListener?.invoke(it) } }
    }

    /** The item of [holder]'s card now, or null when the card is leaving the list. */
    private fun itemAt(holder: CardViewHolder): Any? {
        val current = holder.bindingAdapterPosition
        return if (current == RecyclerView.NO_POSITION) null else items.getOrNull(current)
    }

    private fun key(item: Any?): Any? = (item as? HorizontalRensaTorItemUiState)?.id ?: item

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    /** A card: its body (the event's name and the picks) and its footer (the combined odds). */
    class CardViewHolder(
        view: LinearLayout,
        val body: LinearLayout,
        val name: TextView,
        val picks: TextView,
        val footer: TextView,
    ) : RecyclerView.ViewHolder(view)
}
