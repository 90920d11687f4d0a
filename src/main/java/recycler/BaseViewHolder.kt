package recycler

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] whose items come untyped: the adapter calls [bindItem], which
 * hands the row's [binding] and the item to the subclass's [bind], where the row casts the item.
 *
 * The adapter hands the row a bundle in [saveState] when the row leaves the screen and in
 * [restoreState] when it comes back, so that it can keep its state (the scroll position of an
 * inner list, for one) across recycling; by default they call [onDetached] and [onAttached]. A row
 * keys what it keeps with [stateId], so rows of the same list do not overwrite each other's state.
 */
abstract class BaseViewHolder<B : ViewBinding>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** The row's binding. */
    @Suppress("UNCHECKED_CAST")
    val binding: B = binding as B

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    /**
     * Tells this row's saved state apart from that of the other rows of its list: the row's view
     * type with its stable item id, or with its position where the adapter has no stable ids.
     */
    val stateId: String
        get() = "${itemViewType}_" + if (itemId != RecyclerView.NO_ID) itemId else bindingAdapterPosition

    /** Whether the row's list reports when the row is shown (an impression); see [bindEvents]. */
    var reportsImpressions: Boolean = false
        private set

    /** Whether the row's list reports when the row comes into or leaves view; see [bindEvents]. */
    var reportsVisibility: Boolean = false
        private set

    /**
     * Which of the row's events count: impressions, clicks and visibility changes. A row that
     * takes clicks gets a clickable, focusable item view (with its pressed feedback); the row sets
     * its click listeners when it binds.
     */
    fun bindEvents(impressionEvents: Boolean, clickEvents: Boolean, visibilityEvents: Boolean) {
        reportsImpressions = impressionEvents
        reportsVisibility = visibilityEvents
        itemView.isClickable = clickEvents
        itemView.isFocusable = clickEvents
    }

    /**
     * Styles the row once, when it is made: [fullWidth] spans it across the list's whole width;
     * [loadingPosition] makes it a static row of the list (a notice or a table's header), which
     * takes no taps and draws no pressed state.
     */
    fun applyItemStyle(loadingPosition: Boolean = false, fullWidth: Boolean = false) {
        if (fullWidth) {
            itemView.layoutParams = (itemView.layoutParams ?: RecyclerView.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
                .apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        if (loadingPosition) {
            itemView.isClickable = false
            itemView.isFocusable = false
        }
    }

    /**
     * Draws the row on a left-to-right gradient from [startColor] to [endColor]; [rounded] gives it
     * rounded corners. Rows call this on each bind, as the colours differ per item.
     */
    fun applyBackground(@androidx.annotation.ColorInt startColor: Int, @androidx.annotation.ColorInt endColor: Int, rounded: Boolean) {
        itemView.background = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor),
        ).apply {
            if (rounded) cornerRadius = 8f * itemView.resources.displayMetrics.density
        }
    }

    /** Shows [item] on [binding]. */
    abstract fun bind(binding: B, item: Any)

    /** Binds [item] to this row; adapters call this from onBindViewHolder. */
    fun bindItem(item: Any) {
        bind(binding, item)
    }

    /** The row leaves the screen: it may keep its state in [saveStateBundle]. */
    open fun saveState(saveStateBundle: Bundle) {
        onDetached(saveStateBundle)
    }

    /** The row comes back on screen: [saveStateBundle] holds what [saveState] kept. */
    open fun restoreState(saveStateBundle: Bundle) {
        onAttached(saveStateBundle)
    }

    /** Called by [saveState]. */
    open fun onDetached(saveStateBundle: Bundle) = Unit

    /** Called by [restoreState]. */
    open fun onAttached(saveStateBundle: Bundle) = Unit
}
