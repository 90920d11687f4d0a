/*
 * Shows a soccer team's matches in a FrameLayout that the fragment creates itself and fills from a
 * single load. onViewCreated subscribes to the view model's rows, fetching on the io scheduler and
 * drawing on the main thread. show replaces the container's children with either an empty-state
 * text row or a RecyclerView. Clicks on rows flow back through openMatch and openCompetition to
 * the NavigationProvider. A header can open its competition only once the view model has mapped
 * the rows, because that mapping also fills the view model's header-to-competition table.
 */
package teamdetails.matches

import android.os.Bundle
import com.norrivia.sport.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseViewHolder
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData
import com.norrivia.stats.navigation.StatsScreenType
import fixturesmodel.CompetitionHeaderUiState
import fixturesmodel.FutureMatchUiState
import fixturesmodel.PastMatchUiState
import fragment.textRow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import velrabex.CompetitionHeaderViewHolder
import velrabex.FutureMatchViewHolder
import velrabex.PastMatchViewHolder

/**
 * A soccer team's matches page (StatsScreenType.SOCCER_TEAM_DETAILS_MATCHES, the soccer team pager's
 * matches tab, with its [TeamFixturesArgsData.Soccer]), a plain added view (the first commit has none) of
 * [SoccerTeamMatchesViewModel]: a list of the first commit's velrabex rows, the competition headers and
 * the team's future and past matches; a match opens its details (MATCH_DETAILS), a header its competition's
 * (COMPETITION_DETAILS).
 */
class SoccerTeamMatchesFragment : Fragment() {

    /**
     * This is read lazily on first use, so requireArguments runs only once the fragment has its
     * arguments. Arguments that lack a TeamFixturesArgsData.Soccer under T_2.ARGS_KEY throw here.
     */
    private val argsData: TeamFixturesArgsData.Soccer by lazy {
        requireArguments().getParcelable<TeamFixturesArgsData.Soccer>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    /**
     * The module builds this with a Koin factory from argsData. The fragment keeps that one
     * instance, so its header table outlives any recreation of the view.
     */
    private val viewModel: SoccerTeamMatchesViewModel by lazy { get<SoccerTeamMatchesViewModel> { parametersOf(argsData) } }
    private val disposables = CompositeDisposable()
    /**
     * This is set in onCreateView and cleared in onDestroyView, and both show and the error
     * handler check it before drawing.
     */
    private var container: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).also { this.container = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(
            viewModel.rows()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show) { error ->
                    Timber.e(error, "The team's matches could not be loaded.")
                    // A Single ends in either a success or an error, so this text row is added to
                    // a container that holds nothing yet.
                    this.container?.addView(textRow(getString(R.string.soccer_team_matches_error)))
                },
        )
    }

    override fun onDestroyView() {
        // clear, unlike dispose, keeps the CompositeDisposable usable, so the next view's
        // onViewCreated can add its subscription to it.
        disposables.clear()
        container = null
        super.onDestroyView()
    }

    private fun show(rows: List<Any>) {
        val parent = container ?: return
        // This drops whatever the container shows before the new content is drawn.
        parent.removeAllViews()
        if (rows.isEmpty()) {
            parent.addView(textRow(getString(R.string.soccer_team_matches_empty)))
            return
        }
        parent.addView(
            RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter's rows are fixed, and each call to show builds a new RecyclerView
                // with a new adapter.
                adapter = MatchesAdapter(rows, ::openMatch, ::openCompetition)
            },
        )
    }

    private fun openMatch(args: MatchDetailsArgsData) {
        get<NavigationProvider>().navigate(activity, StatsScreenType.MATCH_DETAILS, args, false)
    }

    private fun openCompetition(header: CompetitionHeaderUiState) {
        // competitionOf returns null for a header that has no entry in the table, for example when
        // the match named no competition, and in that case the click does nothing.
        viewModel.competitionOf(header)?.let { get<NavigationProvider>().navigate(activity, StatsScreenType.COMPETITION_DETAILS, it, false) }
    }

    /** The page's rows, each drawn by its velrabex holder. */
    private class MatchesAdapter(
        private val rows: List<Any>,
        private val onMatch: (MatchDetailsArgsData) -> Unit,
        private val onCompetition: (CompetitionHeaderUiState) -> Unit,
    ) : RecyclerView.Adapter<BaseViewHolder>() {

        override fun getItemCount(): Int = rows.size

        /**
         * Any row that is neither a competition header nor a past match is drawn as a future
         * match.
         */
        override fun getItemViewType(position: Int): Int = when (rows[position]) {
            is CompetitionHeaderUiState -> HEADER
            is PastMatchUiState -> PAST
            else -> FUTURE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
            HEADER -> CompetitionHeaderViewHolder(parent, onCompetition)
            // The holder hands back its bound match state, and that state's argsData opens the
            // match details.
            PAST -> PastMatchViewHolder(parent) { onMatch(it.argsData) }
            else -> FutureMatchViewHolder(parent) { onMatch(it.argsData) }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bindItem(rows[position])
        }

        /**
         * These numbers only tell the three holder kinds apart between getItemViewType and
         * onCreateViewHolder.
         */
        private companion object {
            const val HEADER = 0
            const val PAST = 1
            const val FUTURE = 2
        }
    }
}
