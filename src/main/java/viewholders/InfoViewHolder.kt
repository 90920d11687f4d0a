package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStatsInfoContainerBinding
import listeners.StatsActionListener
import otherinfo.OtherInfoItem

/**
 * The other information section of the match stats list (competition, stadium, referee...): the
 * adapter builds its rows into [ItemStatsInfoContainerBinding.infoContainer]; a tap on a row's
 * linked value goes to the listener ([onInfoClick]).
 */
class InfoViewHolder private constructor(
    val binding: ItemStatsInfoContainerBinding,
    val actionListener: StatsActionListener,
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, actionListener: StatsActionListener) :
        this(ItemStatsInfoContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false), actionListener)

    val context get() = itemView.context

    fun onInfoClick(item: OtherInfoItem) {
        actionListener.onInfoClick(item)
    }
}
