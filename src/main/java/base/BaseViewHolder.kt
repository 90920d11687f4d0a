package base

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A page or row over the view binding [B] that shows items of type [VM]: the adapter calls [bind],
 * which hands the binding and the item to the subclass's [bindItem].
 *
 * A row that listens to something while it is on screen (a slider, a pager) adds its listeners in
 * [registerPageCallback], which the adapter calls when the row is attached, and removes them in
 * [unregisterPageCallback] when it is detached; both get a bundle in which it may keep its state.
 */
abstract class BaseViewHolder<VM, B : ViewBinding>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** The row's binding. */
    @Suppress("UNCHECKED_CAST")
    val binding: B = binding as B

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    /** Shows [item] on [viewBinding]. */
    abstract fun bindItem(viewBinding: B, item: VM)

    /** Binds [item] to this row; adapters call this from onBindViewHolder. */
    fun bind(item: VM) {
        bindItem(binding, item)
    }

    /** The row is attached: it starts listening; [saveStateBundle] holds what it kept. */
    open fun registerPageCallback(saveStateBundle: Bundle) = Unit

    /** The row is detached: it stops listening and may keep its state in [saveStateBundle]. */
    open fun unregisterPageCallback(saveStateBundle: Bundle) = Unit
}
