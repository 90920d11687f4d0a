package com.norrivia.stats.feature.dravania.general.cup.adapter

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.sport.core.adapters.AdapterItemType
import cupactions.EvleRioActionListener
import evlerio.EvleRioRoundViewHolder
import evlerio.EvleRioShowFullRoundViewHolder

/**
 * The rows of a cup bracket's round (lorrotec.CupStateMapper's items): each row of blocks is an
 * evlerio.EvleRioRoundViewHolder, the "show full round" row an evlerio.EvleRioShowFullRoundViewHolder;
 * their clicks go to [actionListener].
 */
class EvleRioAdapter(
    private val actionListener: EvleRioActionListener,
) : BaseAdapter2<EvleRioAdapter.ViewType>(ViewType.entries.toTypedArray()) {

    /** Row kinds of a cup bracket's round: a row of blocks and the "show full round" button. */
    enum class ViewType : AdapterItemType {
        CUP_BLOCK,
        SHOW_FULL_ROUND,
    }

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder =
        when (viewType) {
            ViewType.CUP_BLOCK -> EvleRioRoundViewHolder(parent, actionListener)
            ViewType.SHOW_FULL_ROUND -> EvleRioShowFullRoundViewHolder(parent, actionListener)
        }
}
