/*
 * Draws a soccer team's overview into a vertical LinearLayout inside a NestedScrollView,
 * rebuilding the whole list from each state the view model emits. onViewCreated subscribes to the
 * state and to page requests, then sends InitAction. Page requests go to the parent
 * TeamDetailsPagerFragment's selectPage. The subscriptions and the list live only as long as the
 * view. The view model belongs to the fragment and is cleared only in onDestroy.
 */
package teamdetails.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import actions.InitAction
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.norrivia.stats.navigation.StatsScreenType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import teamdetails.pager.TeamDetailsPagerFragment
import teamoverview.TeamDetailsOverviewViewModel
import teamoverview.TeamOverviewRow
import teamoverview.TeamOverviewUiState
import fragment.textRow

/**
 * A soccer team's overview page (StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW, with its
 * [TeamDetailsOverviewArgsData.Soccer]), a plain added view (the first commit has none): it draws the
 * state of its [TeamDetailsOverviewViewModel] (the first commit's analytics decorator over
 * teamoverview.SoccerTeamOverviewViewModel) as text rows; a link row runs its action (the team details
 * pager then shows the matches or standings page), a top player's row opens his details.
 */
class TeamDetailsOverviewFragment : Fragment() {

    /**
     * This is read lazily on first use, and it throws when the arguments lack a
     * TeamDetailsOverviewArgsData.Soccer under T_2.ARGS_KEY.
     */
    private val argsData: TeamDetailsOverviewArgsData.Soccer by lazy {
        requireArguments().getParcelable<TeamDetailsOverviewArgsData.Soccer>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    /**
     * This is built once per fragment by a Koin factory from argsData, so it survives any
     * recreation of the view.
     */
    private val viewModel: TeamDetailsOverviewViewModel by lazy { get<TeamDetailsOverviewViewModel> { parametersOf(argsData) } }
    private val disposables = CompositeDisposable()
    /**
     * This holds the inner list, not the scroll view, because show draws its rows into the list.
     */
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return NestedScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is observed on the main thread because show changes views.
        disposables.add(viewModel.state().observeOn(AndroidSchedulers.mainThread()).subscribe { show(it) })
        disposables.add(
            viewModel.pageRequests().observeOn(AndroidSchedulers.mainThread()).subscribe { page ->
                (parentFragment as? TeamDetailsPagerFragment)?.selectPage(page)
            },
        )
        // InitAction is sent after both subscriptions exist, and it is sent again each time the
        // view is recreated.
        viewModel.onViewEvent(InitAction)
    }

    override fun onDestroyView() {
        disposables.clear()
        rows = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model outlives the fragment's views, so it is cleared only when the fragment
        // itself is destroyed.
        viewModel.clear()
        super.onDestroy()
    }

    private fun show(state: TeamOverviewUiState) {
        // A state that arrives while no view exists is not drawn.
        val list = rows ?: return
        list.removeAllViews()
        when (state) {
            // Loading, Error and Content each replace the whole list.
            TeamOverviewUiState.Loading -> list.addView(ProgressBar(requireContext()))
            is TeamOverviewUiState.Error -> list.addView(textRow(state.message))
            is TeamOverviewUiState.Content -> state.rows.forEach { row ->
                when (row) {
                    is TeamOverviewRow.Title -> list.addView(textRow(row.text, 18f))
                    is TeamOverviewRow.Line -> list.addView(textRow(row.text))
                    is TeamOverviewRow.Link -> list.addView(textRow(row.text).apply { setOnClickListener { viewModel.handleAction(row.action) } })
                    is TeamOverviewRow.Player -> list.addView(
                        textRow(row.text).apply {
                            setOnClickListener {
                                // A player's row does not go through the view model: it opens
                                // PLAYER_DETAILS directly with the row's own args.
                                get<NavigationProvider>().navigate(activity, StatsScreenType.PLAYER_DETAILS, row.args, false)
                            }
                        },
                    )
                }
            }
        }
    }
}
