package viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] that shows view models of type [VM]: the adapter calls
 * [bindItem], which hands the row's binding and the item to the subclass's [bind].
 */
abstract class BaseViewHolder<B : ViewBinding, VM>(
    val binding: B,
) : RecyclerView.ViewHolder(binding.root) {

    /** Shows [viewModel] on the row's [binding]. */
    abstract fun bind(binding: B, viewModel: VM)

    /** Binds [viewModel] to this row. */
    fun bindItem(viewModel: VM) {
        bind(binding, viewModel)
    }
}
