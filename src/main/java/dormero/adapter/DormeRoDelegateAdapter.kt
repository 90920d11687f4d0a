/*
 * Turns each DormeRoAdapter.ViewType into the view holder that draws it, for a BaseAdapter2 that
 * is handed every value of that enum. Holders that react to taps all get the one listener stored
 * below, while the OVERVIEW_FILTER and TITLE holders are built from the parent alone.
 */
package dormero.adapter

import android.view.ViewGroup
import com.norrivia.stats.feature.playerdetails.general.overview.adapter.DormeRoAdapter
import app.headerfilter.HeaderFilterViewHolder
import overviewdetails.PlayerOverviewHolder
import overviewitems.DormeRoHeaderHolder
import overviewitems.DormeRoItemHolder
import overviewitems.DormeRoSectionHolder
import playerdetails.overview.DormeRoActionListener
import playerdetails.overview.DormeRoClickListener
import recycler.BaseAdapter2
import recycler.ViewHolder

class DormeRoDelegateAdapter(listener: DormeRoActionListener) :
    BaseAdapter2<DormeRoAdapter.ViewType>(*DormeRoAdapter.ViewType.values()) {

    /**
     * Stored as DormeRoClickListener, which works only because the action listener is
     * assignable to that type.
     */
    private val listener: DormeRoClickListener = listener

    override fun createViewHolder(parent: ViewGroup, viewType: DormeRoAdapter.ViewType): ViewHolder {
        // The when is used as a value, so it must cover every ViewType, and adding an enum value
        // will not compile until a branch is added here.
        return when (viewType) {
            // WIDE and HEADER both build a HeaderFilterViewHolder.
            DormeRoAdapter.ViewType.WIDE -> HeaderFilterViewHolder(parent, listener)
            DormeRoAdapter.ViewType.ITEM -> DormeRoItemHolder(parent, listener)
            DormeRoAdapter.ViewType.OVERVIEW -> PlayerOverviewHolder(parent, listener)
            DormeRoAdapter.ViewType.OVERVIEW_FILTER -> DormeRoHeaderHolder(parent)
            DormeRoAdapter.ViewType.TITLE -> DormeRoSectionHolder(parent)
            DormeRoAdapter.ViewType.HEADER -> HeaderFilterViewHolder(parent, listener)
        }
    }
}
