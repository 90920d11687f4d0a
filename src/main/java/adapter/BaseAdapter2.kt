package adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.x_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.list.CommonAdapterItemType
import holder.BaseViewHolder as ViewModelRowHolder

/**
 * Base of the list adapters whose rows are [AdapterItemWrapper]s of a fixed set of view types
 * ([viewTypes], the subclass's ViewType values): each row's kind picks its view holder, which the
 * subclass creates ([createViewHolder]) and which binds the row's state. The common rows (spaces
 * and dividers, [CommonAdapterItemType]) that lists put between their own are drawn here. A new
 * list ([submitItems]) redraws only the rows that changed (same kind and id, other state).
 */
abstract class BaseAdapter2<VT : Any>(
    private val viewTypes: Array<out VT>,
) : RecyclerView.Adapter<ViewHolder>() {

    private var items: List<AdapterItemWrapper> = emptyList()

    /** The rows shown now. */
    fun currentItems(): List<AdapterItemWrapper> = items

    /** Shows [list] (null: no rows); [callback] runs once the rows are shown. */
    open fun submitItems(list: List<AdapterItemWrapper>?, callback: x_2?) {
        val old = items
        val new = list.orEmpty()
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val before = old[oldItemPosition]
                val after = new[newItemPosition]
                return before.itemType == after.itemType && before.id == after.id
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(this)
        callback?.run()
    }

    /** The view holder of the rows of [viewType]; by default [onCreateViewHolder] of the type. */
    open fun createViewHolder(parent: ViewGroup, viewType: VT): ViewHolder =
        onCreateViewHolder(parent, viewType as adapter.ViewType)

    /** The view holder of the rows of [viewType], for adapters that build their holders by the row type itself. */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: adapter.ViewType): ViewHolder =
        throw IllegalStateException("${javaClass.simpleName} makes no view holder for $viewType")

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val type = items[position].itemType
        val index = viewTypes.indexOfFirst { it == type }
        if (index >= 0) return index
        val common = type as? CommonAdapterItemType
            ?: throw IllegalStateException("${javaClass.simpleName} has no view type $type")
        return COMMON_VIEW_TYPES + common.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType >= COMMON_VIEW_TYPES) {
            commonViewHolder(parent, CommonAdapterItemType.entries[viewType - COMMON_VIEW_TYPES])
        } else {
            createViewHolder(parent, viewTypes[viewType])
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uiState = items[position].uiState
        when (holder) {
            is BaseViewHolder -> holder.bindItem(uiState)
            // Rows over an untyped binding (the bonus rows) cast the binding and the item themselves.
            is app.adapter.BaseViewHolder -> holder.bindItem(uiState)
            // Rows drawn by Compose and rows over a plain view take their item through their own bind.
            is app.core.adapter.BaseComposeViewHolder<*> -> holder.bindItem(uiState)
            is recycler.ViewHolder -> holder.bind(uiState)
            // The lineups' rows over a typed binding (the formations pitch, a table's player row).
            is lineups.BaseViewHolder<*> -> holder.bindItem(uiState)
            // Rows over a typed binding take the item as their own state type.
            is viewholder.BaseViewHolder<*, *> -> @Suppress("UNCHECKED_CAST")
                (holder as viewholder.BaseViewHolder<*, Any?>).bindItem(uiState)
            is recycler.BaseViewHolder<*> -> uiState?.let { holder.bindItem(it) }
            // Rows that show a view model on their binding take the item as that view model.
            is base.BaseViewHolder<*, *> -> @Suppress("UNCHECKED_CAST")
                (holder as base.BaseViewHolder<Any?, *>).bind(uiState)
            is ViewModelRowHolder<*, *> -> @Suppress("UNCHECKED_CAST")
                (holder as ViewModelRowHolder<Any?, *>).bind(uiState)
            // Rows over a view binding that show a view model (the rooms list's rows) take the item as it.
            is viewholders.BaseViewHolder<*, *> -> @Suppress("UNCHECKED_CAST")
                (holder as viewholders.BaseViewHolder<*, Any?>).bindItem(uiState)
        }
    }

    /** A space or divider row: an empty view of the type's height. */
    private fun commonViewHolder(parent: ViewGroup, type: CommonAdapterItemType): ViewHolder {
        val height = (type.heightDp * parent.resources.displayMetrics.density).toInt()
        val view = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        return object : ViewHolder(view) {}
    }

    private companion object {
        /** The view types of the common rows start here, after the subclass's own. */
        const val COMMON_VIEW_TYPES = 10_000
    }
}
