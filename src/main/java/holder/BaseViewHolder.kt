package holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row over the view binding [B] that shows view models of type [VM]: the adapter calls [bind],
 * which hands the binding and the view model to the subclass's [bindViewModel].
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

    /** Shows [viewModel] on [binding]. */
    abstract fun bindViewModel(binding: B, viewModel: VM)

    /** Binds [viewModel] to this row; adapters call this from onBindViewHolder. */
    fun bind(viewModel: VM) {
        bindViewModel(binding, viewModel)
    }
}
