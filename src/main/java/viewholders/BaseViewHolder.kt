package viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] that shows view models of type [VM]: the adapter calls
 * [bindItem], which hands the row's binding and the item to the subclass's [bind].
 */
abstract class BaseViewHolder<B : ViewBinding, VM>(
    val binding: B,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A row over a binding given untyped (as the app's view binding type ViewBinding, or as the
     * ViewBinding that a binding inflater object's function type names), which must be this row's
     * binding [B]: the play-by-play's rows take their bindings so.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(binding: Any) : this(binding as B)

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    /** Shows [viewModel] on the row's [binding]. */
    abstract fun bind(binding: B, viewModel: VM)

    /**
     * Draws the row's dividers: a hairline along its top edge when [showTopDivider], one along its
     * bottom edge when [showBottomDivider]; [isInset] keeps them 16dp in from the row's sides.
     * Rows call this on each bind, so a recycled row shows only the dividers of its current item.
     */
    fun applyDividers(showTopDivider: Boolean, showBottomDivider: Boolean, isInset: Boolean = false) {
        val density = itemView.resources.displayMetrics.density
        itemView.foreground = if (showTopDivider || showBottomDivider) {
            RowDividersDrawable(
                top = showTopDivider,
                bottom = showBottomDivider,
                inset = if (isInset) 16 * density else 0f,
                thickness = maxOf(1f, density / 2),
                color = 0x1F000000,
            )
        } else {
            null
        }
    }

    /** Binds [viewModel] to this row. */
    fun bindItem(viewModel: VM) {
        bind(binding, viewModel)
    }
}
