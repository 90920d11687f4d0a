/*
 * Binds team stats rows to RecyclerView view holders for the list that the BaseListAdapter holds.
 * onCreateViewHolder uses the int view type as an index into viewTypeList(). It builds the
 * matching holder, hands the listener to header and filter holders, and sends every other type to
 * CommonViewHolderFactory. onBindViewHolder casts the holder, model and binding by the row's view
 * type. Because of those casts, TeamStatsItemsMapper must pair each type with the model type
 * expected here.
 */
package stats.team.adapter

import listeners.TeamStatsItemListener
import utils.AppUtils
import social.notifications.ui.ClickHandler
import bindings.StatsItemBinding
import bindings.StatsSectionBinding
import bindings.StatsTournamentHeaderBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.items.TeamCompetitionsListItem
import com.norrivia.sport.core.adapters.BaseListAdapter
import com.norrivia.sport.core.adapters.CommonViewType
import com.norrivia.sport.stats.team.stats.adapter.ViewType
import commonstats.StatsItemLayouts
import commonstats.StatsItemViewHolder
import commonstats.StatsItemViewModel
import commonstats.StatsSectionLayouts
import commonstats.StatsSectionViewHolder
import commonstats.StatsTournamentHeaderViewHolder
import commonstats.StatsTournamentHeaderViewModel
import filter.PullFilterViewModel
import filter.PullFilterViewHolder
import ui.matchdetails.BackgroundViewHolder
import viewholders.CommonViewHolderFactory

class TeamStatsAdapter(
    viewHolderFactory: TeamStatsItemsMapper,
    val listener: TeamStatsItemListener
) : BaseListAdapter<TeamCompetitionsListItem>(viewHolderFactory) {

    /**
     * Cached once, because values() makes a new array on every call and viewTypeValues() would
     * otherwise allocate each time.
     */
    private val typeValues: Array<ViewType> = ViewType.values()

    override fun viewTypeValues(): Array<out Enum<*>> {
        return typeValues
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A when statement with no else, so rows of unlisted types such as SPACE_16 and SPACE_4
        // get no binding here.
        when (item.viewType) {
            ViewType.TEAM_STATS_TOURNAMENT_HEADER -> {
                // These casts throw ClassCastException if the mapper put a different model or
                // holder under this view type.
                val viewHolder = holder as StatsTournamentHeaderViewHolder
                val viewModel = item.model as StatsTournamentHeaderViewModel
                val binding = viewHolder.binding as StatsTournamentHeaderBinding
                binding.tournamentIconView.bind(viewModel.icon)
                binding.tournamentTitleView.text = viewModel.title
                // The arrow is turned over while the tournament is expanded
                val rotation = if (viewModel.expanded) 180.0f else 0.0f
                // Nothing here resets isBound. A recycled holder shown for another tournament
                // therefore animates from its old rotation to the new one.
                if (viewHolder.isBound) {
                    binding.arrowView.animate().rotation(rotation)
                } else {
                    // First bind sets the rotation without animating
                    binding.arrowView.rotation = rotation
                    viewHolder.isBound = true
                }
                // A new click handler is set on every bind so that it carries the current view
                // model, including its expanded state.
                viewHolder.itemView.setOnClickListener(ClickHandler(viewHolder, 18, viewModel))
            }
            ViewType.TEAM_STATS_STATS_SECTION -> {
                val viewHolder = holder as StatsSectionViewHolder
                // The model is the raw section title, which the mapper passes as the section map
                // key.
                val title = item.model as String
                (viewHolder.binding as StatsSectionBinding).titleView.text = title
            }
            ViewType.TEAM_STATS_STATS_ITEM -> {
                val viewHolder = holder as StatsItemViewHolder
                val viewModel = item.model as StatsItemViewModel
                val binding = viewHolder.binding as StatsItemBinding
                binding.nameView.text = viewModel.name
                binding.valueView.text = viewModel.value
                // The selected look comes from the item view's selected state rather than from a
                // separate flag on the binding.
                viewHolder.itemView.isSelected = viewModel.isSelected
            }
            ViewType.TEAM_STATS_FILTERS -> {
                (holder as PullFilterViewHolder).bind(item.model as PullFilterViewModel)
            }
            CommonViewType.LIST_END_NO_BORDER -> {
                val viewHolder = holder as BackgroundViewHolder
                // The mapper sets this payload to whether the section has an even number of items,
                // and it drives the end background's selected state.
                val isSelected = item.model as Boolean
                // If the holder has no end background, the bind stops here and leaves the view as
                // it was.
                val backgroundView = viewHolder.endBackground ?: return
                backgroundView.isSelected = isSelected
                // Activated is cleared on every bind, so a recycled holder never keeps an earlier
                // activated state.
                backgroundView.isActivated = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewTypeList()[viewType]) {
            ViewType.TEAM_STATS_TOURNAMENT_HEADER -> {
                StatsTournamentHeaderViewHolder(parent, listener)
            }
            ViewType.TEAM_STATS_STATS_SECTION -> {
                StatsSectionViewHolder(AppUtils.inflateWith(parent, StatsSectionLayouts.SECTION))
            }
            ViewType.TEAM_STATS_STATS_ITEM -> {
                StatsItemViewHolder(AppUtils.inflateWith(parent, StatsItemLayouts.ITEM))
            }
            ViewType.TEAM_STATS_FILTERS -> {
                PullFilterViewHolder(parent, listener)
            }
            else -> {
                // Types not handled above go to the shared factory, which gets the raw int and the
                // same type list to resolve it.
                CommonViewHolderFactory.create(viewType, parent, viewTypeList())
            }
        }
    }
}
