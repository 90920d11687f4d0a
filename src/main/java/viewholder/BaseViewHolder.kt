package viewholder

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] that shows items of type [VM]: the adapter calls
 * [bindItem], which runs the subclass's [bind] on the row's [binding]. The binding comes from an
 * inflater and must be there; a row built without one fails at once.
 *
 * The adapter hands the row a bundle in [saveState] when the row leaves the screen and in
 * [restoreState] when it comes back, so that it can keep its state (the scroll position of an
 * inner list, for one) across recycling. By default they call [onSaveInstanceState] and
 * [onRestoreInstanceState], so a row overrides whichever pair it names.
 */
abstract class BaseViewHolder<B : ViewBinding, VM>(
    binding: ViewBinding?,
) : RecyclerView.ViewHolder(requireNotNull(binding) { "A list row needs its inflated binding" }.root) {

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
    val key: String
        get() = "${itemViewType}_" + if (itemId != RecyclerView.NO_ID) itemId else bindingAdapterPosition

    /**
     * Sets up the row's own background and foreground: [clearBackground] takes the background off
     * (the list behind shows through), [clearForeground] the foreground (the pressed ripple) and
     * [constrainForeground] keeps what foreground stays inside the row's bounds.
     */
    fun configureItemBackground(clearBackground: Boolean, constrainForeground: Boolean, clearForeground: Boolean) {
        if (clearBackground) itemView.background = null
        if (clearForeground) itemView.foreground = null
        if (constrainForeground) {
            itemView.outlineProvider = android.view.ViewOutlineProvider.BOUNDS
            itemView.clipToOutline = true
        }
    }

    /** The same set-up as [configureItemBackground], under the name some rows call it by. */
    fun configureItemView(clearBackground: Boolean, constrainForeground: Boolean, clearForeground: Boolean) {
        configureItemBackground(clearBackground, constrainForeground, clearForeground)
    }

    /**
     * The same set-up as [configureItemBackground], under the name and argument names that the
     * player overview's "see more" row calls it by (in the same order).
     */
    fun configure(shouldInflateContainer: Boolean, shouldSetChanges: Boolean, applyLayoutParams: Boolean) {
        configureItemBackground(shouldInflateContainer, shouldSetChanges, applyLayoutParams)
    }

    /** The same set-up as [configureItemBackground], under the name the other apps' active tickets row calls it by. */
    fun applyItemStyle(clearBackground: Boolean, constrainForeground: Boolean, clearForeground: Boolean) {
        configureItemBackground(clearBackground, constrainForeground, clearForeground)
    }

    /** The same set-up as [configureItemBackground], under the name the social ticket's info card calls it by. */
    fun setupItemView(clearBackground: Boolean, constrainForeground: Boolean, clearForeground: Boolean) {
        configureItemBackground(clearBackground, constrainForeground, clearForeground)
    }

    /**
     * Gives the row the background of a row in a card-like group of rows, which the row's list
     * continues down to its last row: only the last row ([isLast]) gets the rounded bottom corners
     * (see setAutoColorChanging); [withDivider] also draws a hairline along the row's bottom edge,
     * from edge to edge. Rows call this on each bind, so a recycled row takes its current item's place.
     */
    fun setItemBackground(isLast: Boolean, withDivider: Boolean = false) {
        setAutoColorChanging(isFirst = false, isLast = isLast)
        updateDividers(showBottomDivider = withDivider, addFullEdgeDivider = true)
    }

    /**
     * Gives the row the background of a row in a card-like group of rows: [isFirst] rounds its top
     * corners, [isLast] its bottom ones (see setAutoColorChanging); with [withDividers] every row of
     * the group but the last draws a hairline along its bottom edge. Rows call this on each bind, so
     * a recycled row takes its current item's place.
     */
    fun updateBackground(isFirst: Boolean, isLast: Boolean, withDividers: Boolean) {
        setAutoColorChanging(isFirst = isFirst, isLast = isLast)
        updateDividers(showBottomDivider = withDividers && !isLast, addFullEdgeDivider = false)
    }

    /**
     * With [fill], the row spans its list's whole width (its layout width is match-parent), as a
     * full-width header does; without it the row keeps the width of its layout.
     */
    fun setFillParentPadding(fill: Boolean) {
        if (!fill) return
        val params = itemView.layoutParams
        itemView.layoutParams = if (params == null) {
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        } else {
            params.apply { width = RecyclerView.LayoutParams.MATCH_PARENT }
        }
    }

    /** Shows [viewModel] on this binding. */
    protected abstract fun B.bind(viewModel: VM)

    /** Binds [viewModel] to this row; adapters call this from onBindViewHolder. */
    fun bindItem(viewModel: VM) {
        binding.bind(viewModel)
    }

    /** The row leaves the screen: it may keep its state in [saveStateBundle]. */
    open fun saveState(saveStateBundle: Bundle) {
        onSaveInstanceState(saveStateBundle)
    }

    /** The row comes back on screen: [saveStateBundle] holds what [saveState] kept. */
    open fun restoreState(saveStateBundle: Bundle) {
        onRestoreInstanceState(saveStateBundle)
    }

    /** Called by [saveState]. */
    open fun onSaveInstanceState(saveStateBundle: Bundle) = Unit

    /** Called by [restoreState]. */
    open fun onRestoreInstanceState(saveStateBundle: Bundle) = Unit
}
