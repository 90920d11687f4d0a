package com.norrivia.user.feature.peltetro.limitlist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.limits.LimitListActionListener
import app.limits.list.LimitListHeaderViewHolder
import app.limits.list.LimitListPeriodGroupViewHolder
import app.limits.list.LimitListStatusGroupViewHolder
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.sport.core.adapters.AdapterItemType
import limitlist.viewmodel.LimitListHeaderViewModel
import limitlist.viewmodel.LimitListPeriodGroupViewModel
import limitlist.viewmodel.LimitListStatusGroupViewModel

/**
 * The rows of the limit list (the rows of peltetro.limitlist.LimitListViewModelMapper): the header
 * ([LimitListHeaderViewHolder]), a status group of active or pending limits
 * ([LimitListStatusGroupViewHolder]), a period row ([LimitListPeriodGroupViewHolder]), the divider
 * between period rows, and the common spaces ([CommonAdapterItemType]). The rows' taps go to
 * [listener].
 */
class LimitListAdapter(private val listener: LimitListActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The limit list's own row kinds. */
    enum class ViewType : AdapterItemType {
        HEADER,
        STATUS_GROUP_ITEM,
        PERIOD_GROUP_ITEM,
        DIVIDER_MARGIN_12,
    }

    private var items: List<CommonAdapterItem> = emptyList()

    /** Shows [rows] in place of the rows shown before. */
    fun submitList(rows: List<CommonAdapterItem>) {
        items = rows
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val type = items[position].type) {
        is ViewType -> type.ordinal
        is CommonAdapterItemType -> COMMON_VIEW_TYPES + type.ordinal
        else -> throw IllegalStateException("The limit list has no row of kind $type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType >= COMMON_VIEW_TYPES) {
            return BlankViewHolder(parent, CommonAdapterItemType.entries[viewType - COMMON_VIEW_TYPES].heightDp, 0)
        }
        return when (ViewType.entries[viewType]) {
            ViewType.HEADER -> LimitListHeaderViewHolder(parent, listener)
            ViewType.STATUS_GROUP_ITEM -> LimitListStatusGroupViewHolder(parent, listener)
            ViewType.PERIOD_GROUP_ITEM -> LimitListPeriodGroupViewHolder(parent, listener)
            // A hairline 12dp in from the row's sides.
            ViewType.DIVIDER_MARGIN_12 -> BlankViewHolder(parent, 1, 12)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position].data
        when (holder) {
            is LimitListHeaderViewHolder -> holder.bindItem(data as LimitListHeaderViewModel)
            is LimitListStatusGroupViewHolder -> holder.bindItem(data as LimitListStatusGroupViewModel)
            is LimitListPeriodGroupViewHolder -> holder.bindItem(data as LimitListPeriodGroupViewModel)
        }
    }

    /** A blank row of [heightDp] dp (a space, or a divider [marginDp] dp in from the sides). */
    private class BlankViewHolder(parent: ViewGroup, heightDp: Int, marginDp: Int) : RecyclerView.ViewHolder(
        View(parent.context).apply {
            val density = parent.resources.displayMetrics.density
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxOf(1, (heightDp * density).toInt()),
            ).apply {
                marginStart = (marginDp * density).toInt()
                marginEnd = (marginDp * density).toInt()
            }
            if (marginDp > 0) setBackgroundColor(0x1F000000)
        }
    )

    private companion object {
        /** The view types of the common rows start here, past the list's own. */
        const val COMMON_VIEW_TYPES = 100
    }
}
