package cupadapter

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioLegsAdapter
import cupactions.EvleRioActionListener
import evlerio.EvleRioLegViewHolder

/**
 * The legs of an expanded cup block (lorrotec.CupStateMapper's block rows: one leg, its match, and
 * the space after it): each leg is an evlerio.EvleRioLegViewHolder, whose click goes to
 * [actionListener].
 */
class EvleRioBlockAdapter(
    private val actionListener: EvleRioActionListener,
) : BaseAdapter2<EvleRioLegsAdapter.ViewType>(EvleRioLegsAdapter.ViewType.entries.toTypedArray()) {

    /** Shows the block's rows [items] (the mapper's adapter items); [callback] runs once they show. */
    fun submitItems(items: List<Any>, callback: (() -> Unit)?) {
        super.submitItems(items.filterIsInstance<CommonAdapterItem>(), null)
        callback?.invoke()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: EvleRioLegsAdapter.ViewType): ViewHolder =
        when (viewType) {
            EvleRioLegsAdapter.ViewType.LEG -> EvleRioLegViewHolder(parent, actionListener)
        }
}
