package stats.view

import androidx.recyclerview.widget.RecyclerView
import app.base.FeatureDependencies
import offerstats.SuperStatsViewHolder
import providers.InvestmentCardComposable
import superstats.SuperStatsHolderArgs

/**
 * The feature dependencies that the match stats list (StatsFragment's adapter) is given: the
 * maker of its super stats card's row.
 */
object StatsViewProvider : FeatureDependencies, InvestmentCardComposable {
    override fun createRenderer(args: SuperStatsHolderArgs): RecyclerView.ViewHolder = SuperStatsViewHolder(args)
}
