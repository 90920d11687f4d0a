package tvchannelsadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tvchannel.ui.TvChannelItemBinder
import tvchannel.ui.TvChannelItemInflater

/**
 * The rows of a match's TV channels dialog (tvchannels.TvChannelsFragment): one channel row a
 * uistate.TvChannelUiState, drawn by the first commit's [TvChannelItemBinder] in its layout
 * ([TvChannelItemInflater]); [submit] replaces them.
 */
class ChannelsAdapter : RecyclerView.Adapter<TvChannelItemBinder>() {

    private var items: List<Any> = emptyList()

    fun submit(newItems: List<*>) {
        items = newItems.filterNotNull()
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvChannelItemBinder =
        TvChannelItemBinder(TvChannelItemInflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TvChannelItemBinder, position: Int) {
        holder.bindItem(items[position])
    }
}
