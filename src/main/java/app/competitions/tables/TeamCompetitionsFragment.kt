/*
 * Shows a team's competitions as a list, backed by a presenter that is injected with the
 * fragment's arguments. The base class inflates the layout through
 * TeamCompetitionsBindingInflater, and onViewCreated then calls bindContent to attach the adapter
 * and layout manager and set up the empty screen. The adapter outlives each view, and the recycler
 * view drops it in onDestroyView.
 */
package app.competitions.tables

import team.competitions.ui.TeamCompetitionsAdapter
import team.competitions.ui.TeamCompetitionsItemBuilder
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import com.norrivia.sport.databinding.FragmentTeamCompetitionsBinding
import com.norrivia.sport.stats.legacy.EmptyScreenType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData

class TeamCompetitionsFragment :
    BaseFragment<FragmentTeamCompetitionsBinding>(TeamCompetitionsBindingInflater),
    RalreRelView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val presenter: RalreRelContract by inject {
        // The presenter is resolved lazily on first use, so by then the arguments must hold a
        // parcelable under T_2.ARGS_KEY; requireArguments throws if the fragment has none.
        parametersOf(requireArguments().getParcelable<RalreRelArgsData.General>(T_2.ARGS_KEY))
    }

    private val itemFactory: TeamCompetitionsItemBuilder by inject()

    private val dependencies: TeamCompetitionsFragmentDependencies by inject()

    /**
     * Read by TeamCompetitionsConsumer to push updates; null until the first bindContent.
     */
    var adapter: TeamCompetitionsAdapter? = null

    override fun providePresenter() = presenter

    override fun FragmentTeamCompetitionsBinding.bindContent() {
        // Created once and reused, so each new view gets the same adapter.
        if (adapter == null) {
            adapter = TeamCompetitionsAdapter(itemFactory, presenter).apply {
                setHasStableIds(true)
            }
        }

        // The null checks keep an existing layout manager or adapter if bindContent runs again on
        // the same view.
        with(recyclerView) {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this@TeamCompetitionsFragment.context)
            }
            if (this.adapter == null) {
                this.adapter = this@TeamCompetitionsFragment.adapter
            }
        }

        emptyScreenView.bind(
            EmptyScreenType.TEAM_COMPETITION,
            com.bumptech.glide.e_2.u0().b()
        )

        // The pull gesture is off; isRefreshing is still cleared by TeamCompetitionsConsumer.
        swipeRefreshLayout.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bindContent()
    }

    override fun onDestroyView() {
        // Clearing the adapter before teardown unregisters it from the old recycler view, which
        // the kept adapter would otherwise still observe.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
