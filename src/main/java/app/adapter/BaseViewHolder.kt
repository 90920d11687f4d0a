package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row that holds its inflated view binding and binds one untyped item into it. Rows cast
 * the binding and the item to their own types in [bind].
 */
abstract class BaseViewHolder(
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** Binds [item] into [viewBinding], which is this holder's own [binding]. */
    abstract fun bind(viewBinding: ViewBinding, item: Any?)

    /** Binds [item] into this holder's binding; the adapter calls this for each position. */
    fun bindItem(item: Any?) {
        bind(binding, item)
    }
}
