/*
 * Shows a team's statistics list in a RecyclerView, with an empty screen shown in place of the
 * refresh container when there is nothing to list. The view model is resolved lazily from Koin
 * with the parcelable args and is cast to BasePresenter for state restore and to
 * TeamStatsPresenter for season changes. Picking a season tracks an analytics event, then writes
 * the label into the presenter's shared view state and re-emits it, so the presenter's combined
 * stream remaps the list.
 */
package teamstats

import stats.team.adapter.TeamStatsAdapter
import stats.team.adapter.TeamStatsItemsMapper
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import fragment.binding
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.core.SportApplication
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.stats.legacy.EmptyScreenType
import com.norrivia.sport.stats.team.details.models.TeamDetailsAnalytics
import databinding.TeamStatsBinding
import com.norrivia.core.contract.MenuListViewModelBase
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import seasonfilter.SeasonFilterListener

class TeamStatsFragment : BaseFragment<TeamStatsBinding>(TeamStatsBindingInflater),
    TeamStatsView,
    SeasonFilterListener {

    /**
     * Resolved on first access; requireArguments throws if the fragment has no arguments, so this
     * must not be read before they are set.
     */
    val viewModel: TeamStatsViewModel by lazy { get<TeamStatsViewModel> { parametersOf(requireArguments().getParcelable<TeamDetailsStatsArgsData.General>(T_2.ARGS_KEY)) } }

    val adapterFactory: TeamStatsItemsMapper by lazy { get<TeamStatsItemsMapper>() }

    /**
     * Survives view recreation: bindView creates it only when null, and onDestroyView just
     * detaches it from the RecyclerView.
     */
    var adapter: TeamStatsAdapter? = null

    override fun onSeasonFilterSelected(filterLabel: String) {
        // Throws ClassCastException if the injected view model is not a TeamStatsPresenter.
        val presenter = viewModel as TeamStatsPresenter
        val event = AnalyticsEvent.Team_Stats_Filter_Season
        val teamId = T_2.J1(presenter.argsData.teamId)
        // Before the first load teamStatistics is null, so the event carries an empty name and
        // sport id 0.
        val teamName = presenter.teamStatistics?.team?.name ?: ""
        val sportId = presenter.teamStatistics?.team?.sportId ?: 0
        presenter.analyticsManager.trackEvent(
            event,
            TeamDetailsAnalytics(teamId, teamName, sportId, null, null, filterLabel)
        )
        // Pushes the new season into the state so the combined stream remaps the list
        val viewState = presenter.viewState
        viewState.selectedSeason = filterLabel
        presenter.viewStateSubject.onNext(viewState)
    }

    override fun getMenuViewModel(): MenuListViewModelBase<*> = viewModel

    override fun TeamStatsBinding.bindView() {
        if (adapter == null) {
            adapter = TeamStatsAdapter(adapterFactory, this@TeamStatsFragment).apply { setHasStableIds(true) }
        }
        // Pull-to-refresh is switched off; refreshView is still shown or hidden opposite
        // emptyScreen by setEmptyStateVisible.
        refreshView.isEnabled = false
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setEmptyStateVisible(visible: Boolean) {
        // Does nothing once the view is gone, for example when a result arrives after
        // onDestroyView.
        with(binding ?: return) {
            emptyScreen.visibility = if (visible) View.VISIBLE else View.GONE
            refreshView.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Presenter state is restored here, before onViewCreated binds any views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (viewModel as BasePresenter<*>).restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.bindView()

        binding?.emptyScreen?.let {
            SportApplication.instance
            // Only prepares the empty screen's content; whether it is visible is decided later by
            // setEmptyStateVisible.
            it.show(EmptyScreenType.STATS, com.bumptech.glide.e_2.u0().b())
        }
    }

    override fun onDestroyView() {
        // Detaching lets the retained adapter drop its link to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
