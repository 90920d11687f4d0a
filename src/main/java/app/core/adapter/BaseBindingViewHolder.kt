package app.core.adapter

import androidx.viewbinding.ViewBinding

/**
 * A list row over the typed binding [B] ([containerView]) that shows items of type [VM]: the
 * adapter's untyped bind reaches [bind] on the row's binding with the item cast to [VM].
 *
 * [B] is a ViewBinding; it is bound as Any only so that the typed bind keeps its own JVM signature
 * beside the base row's bind(ViewBinding, Any).
 */
abstract class BaseBindingViewHolder<B : Any, VM>(
    val containerView: B,
) : adapter.BaseViewHolder(containerView as ViewBinding) {

    /** Shows [viewModel] on this row's binding. */
    protected abstract fun B.bind(viewModel: VM)

    @Suppress("UNCHECKED_CAST")
    override fun ViewBinding.bindState(uiState: Any) {
        containerView.bind(uiState as VM)
    }
}
