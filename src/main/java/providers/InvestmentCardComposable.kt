package providers

import androidx.recyclerview.widget.RecyclerView
import superstats.SuperStatsHolderArgs

/** Makes the super stats card's row of a stats list (offerstats.SuperStatsViewHolder). */
interface InvestmentCardComposable {
    fun createRenderer(args: SuperStatsHolderArgs): RecyclerView.ViewHolder
}
