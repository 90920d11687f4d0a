package app.rankings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.rankings2.FiltersPickerActionHandler
import app.rankings2.PlayerRankingsContent
import com.norrivia.core.dialog.filters.FiltersPickerDialogFragment
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import app.rankings2.PlayerRankingsScreenState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.dravania.common.model.argsdata.RalnoNiaArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.NavigateAction
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The player rankings screen (a plain added view: the first commit has no view for
 * [PlayerRankingsPresenter]): its Compose content (app.rankings2.PlayerRankingsContent) draws the
 * presenter's states, and the screens it asks for (a player's details, the filters picker) open
 * through the app's NavigationProvider (a pick in the picker comes back to the presenter). Opened
 * with a [PlayerRankingsArgsData] (SOCCER_PLAYER_RANKINGS), or as a competition's player stats page with a [RalnoNiaArgsData]
 * (COMPETITION_DETAILS_PLAYER_STATS, SOCCER_COMPETITION_DETAILS_PLAYER_STATS: the competition's
 * rankings of its season).
 */
class PlayerRankingsFragment : Fragment() {

    private val argsData: PlayerRankingsArgsData by lazy {
        toRankingsArgs(requireArguments().getParcelable<Parcelable>(T_2.ARGS_KEY))
    }
    private val presenter: PlayerRankingsPresenter by lazy { get { parametersOf(argsData) } }
    private val navigationProvider: NavigationProvider by lazy { get() }
    /** The presenter with the analytics of a filter's choice (the first commit's Rankings_Players_Filter event). */
    private val filterAnalytics: VD.PlayerRankingsAnalyticsPresenter by lazy { VD.PlayerRankingsAnalyticsPresenter(presenter, get(), argsData) }
    private val screenState = PlayerRankingsScreenState()
    private val viewSubscriptions = CompositeDisposable()
    private var started = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PlayerRankingsContent(screenState, presenter, argsData) { filterAnalytics.onFilterSelected(it) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSubscriptions.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(screenState::take, Timber::e))
        viewSubscriptions.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handle, Timber::e))
        listenForFilterPicks()
        if (!started) {
            started = true
            presenter.startObserving()
        }
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.clearDisposables()
        super.onDestroy()
    }

    private fun handle(action: Any) {
        if (action is NavigateAction) {
            navigationProvider.navigate(activity, action.screenType, action.argsData, false)
        }
    }

    /** A filter picked in the rankings' pickers (FILTER_PICKER_DIALOG) goes to the presenter (app.rankings2.FiltersPickerActionHandler). */
    private fun listenForFilterPicks() {
        val types = listOf(FiltersPickerType.SOCCER_PLAYER_RANKINGS_COMPETITION, FiltersPickerType.SOCCER_PLAYER_RANKINGS_SEASONS, FiltersPickerType.SOCCER_PLAYER_RANKINGS_STATS)
        for (type in types) requireActivity().supportFragmentManager.setFragmentResultListener(FiltersPickerDialogFragment.resultKey(type), viewLifecycleOwner) { _, result ->
            @Suppress("DEPRECATION")
            result.getParcelable<FiltersPickerArgsData>(FiltersPickerDialogFragment.ARGS_KEY)?.let(FiltersPickerActionHandler(presenter, 0))
        }
    }

    companion object {
        /** The rankings' args of the screen's args [args]: a competition's player stats page's are its season's rankings. */
        fun toRankingsArgs(args: Parcelable?): PlayerRankingsArgsData = when (args) {
            is PlayerRankingsArgsData -> args
            is RalnoNiaArgsData.Soccer -> competitionRankings(args.competitionId, args.seasonId, args.sportId)
            is RalnoNiaArgsData.General -> competitionRankings(args.competitionId, args.seasonCode, args.sportId)
            else -> throw IllegalArgumentException("Player rankings args expected, got $args")
        }

        private fun competitionRankings(competitionId: String, seasonId: String, sportId: Int?) = PlayerRankingsArgsData(
            teamInfo = PlayerRankingsArgsData.TeamInfo(sportId = sportId),
            competitionInfo = PlayerRankingsArgsData.CompetitionInfo(competitionId = competitionId, seasonId = seasonId),
            screenInfo = PlayerRankingsArgsData.ScreenInfo(rankingsType = PlayerRankingsType.COMPETITION),
        )
    }
}
