package lineups

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the lineups' rows over a view binding [B] (the formations pitch, a lineup table's player
 * row): the adapter calls [bindItem] with the row's item, which the row casts in [bind].
 */
abstract class BaseViewHolder<B : Any>(binding: Any) : RecyclerView.ViewHolder((binding as ViewBinding).root) {

    /** The row's binding. */
    @Suppress("UNCHECKED_CAST")
    val binding: B = binding as B

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    /** Whether the row shows the away team's item (see [bindState]). */
    var isAwayRow: Boolean = false
        private set

    /** Shows [item] on [binding]. */
    abstract fun bind(binding: B, item: Any?)

    /** Binds [item] to this row; adapters call this from onBindViewHolder. */
    fun bindItem(item: Any?) {
        bind(binding, item)
    }

    /**
     * The row's look for its item: [isHighlighted] draws it selected (activated), [isAway] marks an
     * away team's row ([isAwayRow]), [isClickable] gives it its pressed feedback and lets it take
     * taps (a row without a target takes none).
     */
    fun bindState(isHighlighted: Boolean, isAway: Boolean, isClickable: Boolean) {
        itemView.isActivated = isHighlighted
        isAwayRow = isAway
        itemView.isClickable = isClickable
        itemView.isFocusable = isClickable
        if (!isClickable) itemView.setOnClickListener(null)
    }

    /**
     * Where the row stands for loading content ([showLoadingState]), [isLoading] draws it as busy:
     * its view is marked activated (the row's background selector draws the busy look).
     */
    fun setLoadingState(showLoadingState: Boolean, isLoading: Boolean) {
        if (showLoadingState) itemView.isActivated = isLoading
    }
}
