package app.core.adapter

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row drawn by Compose in [composeView], showing items of type [VM]. The composition is
 * disposed when the view leaves its window's pool, so a recycled row composes its new item.
 * Adapters bind it through [bindItem] (adapter.BaseAdapter2 does), which casts the untyped item to
 * [VM] for [bind].
 */
abstract class BaseComposeViewHolder<VM>(
    composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /** Shows [viewModel] in this row's composition. */
    abstract fun bind(viewModel: VM)

    /** Binds the adapter's untyped [item]; an item of another type throws ClassCastException. */
    @Suppress("UNCHECKED_CAST")
    fun bindItem(item: Any?) {
        bind(item as VM)
    }
}
