package core.adapter

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row (adapter delegate) over a view binding: the adapter binds each item through [bindItem],
 * which hands it to the subclass's [bind] on the row's binding, and tells the row when it is shown
 * ([onStart]) and hidden ([onStop]), with a bundle in which it can keep state across recycling.
 */
abstract class BaseViewHolder(
    val viewBinding: ViewBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /** Shows [viewModel] on the row's binding. */
    protected abstract fun ViewBinding.bind(viewModel: Any)

    /** Binds [viewModel] to this row. */
    fun bindItem(viewModel: Any) {
        viewBinding.bind(viewModel)
    }

    /** The row was attached to the window; [saveStateBundle] holds what [onStop] kept. */
    open fun onStart(saveStateBundle: Bundle) = Unit

    /** The row was detached from the window; it may keep its state in [saveStateBundle]. */
    open fun onStop(saveStateBundle: Bundle) = Unit
}
