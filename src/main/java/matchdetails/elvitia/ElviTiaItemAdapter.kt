/*
 * Creates the row view holders for the elvitia match-details list. The base adapter is built from
 * all ViewType entries, and createViewHolder maps each entry's ordinal to one holder, so
 * reordering the enum changes which holder a row gets. Constructor callbacks go straight to the
 * holders that fire them. The placeholder, offer-odd and bet-group-info holders are wrapped by
 * createRenderer, which needs viewProvider to be an EventCardRenderer or the cast throws.
 */
package matchdetails.elvitia

import android.view.ViewGroup
import adapter.BaseAdapter2
import adapter.ViewHolder
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType
import ui.inflateWith
import app.offer.BetGroupInfoViewHolder
import app.base.FeatureDependencies
import app.offer.OfferOddViewHolder
import app.offer.PlaceholderViewHolder
import app.stats.legend.LegendViewHolder
import app.ui.CompetitionFilterHandler
import app.ui.adapters.EventCardRenderer
import app.view.applyCornerRadius
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType as ElviTiaViewType
import app.elvitia.adapter.DividerBindingInflater
import app.elvitia.adapter.DividerViewHolder
import app.elvitia.adapter.HighlightedStatBindingInflater
import app.elvitia.adapter.HighlightedStatViewHolder
import app.elvitia.adapter.InfoDataBindingInflater
import app.elvitia.adapter.InfoDataViewHolder
import app.elvitia.adapter.MomentumViewHolder
import app.elvitia.adapter.PointsGameViewHolder
import ui.PointsChartViewHolder

/**
 * The base adapter gets every ElviTiaAdapter.ViewType entry, so each one needs a branch
 * below.
 */
class ElviTiaItemAdapter(
    private val viewProvider: FeatureDependencies,
    private val onLegendClick: (Any?, Any?) -> Unit,
    private val onPointsPeriodFilterClick: (Any?, Any?) -> Unit,
    private val onMomentumClick: () -> Unit,
    private val onOfferOddClick: () -> Unit,
    private val onBetGroupInfoClick: (Any?) -> Unit,
) : BaseAdapter2<ElviTiaViewType>(ElviTiaViewType.entries.toTypedArray()) {

    /**
     * Ordinal 3, the fourth declared entry, yields a DividerViewHolder; any ordinal above 10
     * reaches the else branch and throws NoWhenBranchMatchedException.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: ViewType
    ): ViewHolder {
        // Branches follow the declaration order of ElviTiaAdapter.ViewType
        return when ((viewType as ElviTiaViewType).ordinal) {
            0 -> PointsChartViewHolder(parent)
            // The period filter row receives the two-argument filter click callback.
            1 -> CompetitionFilterHandler(
                parent,
                onPointsPeriodFilterClick
            )

            // The binding is inflated into parent; the !! makes a null binding throw here.
            2 -> HighlightedStatViewHolder(parent.inflateWith(HighlightedStatBindingInflater)!!).apply {
                // The radius is read once as whole pixels and applied to both teams' background
                // and highlight views so all four round alike.
                val cornerRadius = context.resources.getDimensionPixelOffset(com.norrivia.sport.R.dimen.points_highlighted_stat_corner_radius)
                binding.team1StatBackground.applyCornerRadius(cornerRadius)
                binding.team1StatHighlight.applyCornerRadius(cornerRadius)
                binding.team2StatBackground.applyCornerRadius(cornerRadius)
                binding.team2StatHighlight.applyCornerRadius(cornerRadius)
            }

            3 -> DividerViewHolder(parent.inflateWith(DividerBindingInflater)!!)

            4 -> InfoDataViewHolder(parent.inflateWith(InfoDataBindingInflater)!!)

            5 -> PointsGameViewHolder(parent)
            // Legend and momentum rows forward their clicks to the constructor callbacks.
            6 -> LegendViewHolder(parent, onLegendClick)
            7 -> MomentumViewHolder(parent, onMomentumClick)
            // Rows 8 to 10 are offer rows whose holders pass through the renderer from
            // viewProvider before being returned.
            8 -> (viewProvider as EventCardRenderer).createRenderer(PlaceholderViewHolder(parent))

            // Odd clicks are tagged with the point-by-point jalvedor source.
            9 -> (viewProvider as EventCardRenderer).createRenderer(
                OfferOddViewHolder(
                    parent,
                    JalvedorScreenSource.MATCH_DETAILS_POINT_BY_POINT,
                    onOfferOddClick
                )
            )

            // The bet group info callback takes one argument from the holder.
            10 -> (viewProvider as EventCardRenderer).createRenderer(
                BetGroupInfoViewHolder(parent, onBetGroupInfoClick)
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
