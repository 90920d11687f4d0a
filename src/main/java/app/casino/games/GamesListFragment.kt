/*
 * Builds the games lobby's views in code and draws the view model's streams into them. argsData
 * reaches the Koin view model as its parameter. onViewCreated starts the view model on a fresh
 * creation and collects three streams in the view's lifecycle scope. screens carries the app bar
 * and list parts, screenState carries loading, error and content, and actions carries navigation.
 * onStart applies any pending games link before reporting the screen as started, and onStop
 * reports it as stopped. The private binders write only through views, which is null outside the
 * view's lifetime.
 */
package app.casino.games

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import casino.CasinoActionDispatcher
import category.GamesCategory
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.feature.games.model.GamesListArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import games.GamesManager
import ixvivel.JackpotAnalyticsData
import ixvivel.PrizesClick
import kotlinx.coroutines.launch
import mapping.JackpotRow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ErrorState
import screen.LoadingState
import screen.NavigateToScreen
import uistate.ContentState

/**
 * The games lobby (the games tab, and the Game LIST link): the app bar, the category tabs, the
 * selected category's jackpot and its games. A tab click selects the category, a game click
 * launches the game, the search button opens the game search, a jackpot click opens its details, a click on the error retries. A games link waiting in [CasinoActionDispatcher]
 * is taken when the lobby starts: its category is shown and its game launched.
 */
class GamesListFragment : Fragment() {

    /**
     * Read on each access. Missing arguments, or arguments of another type, fall back to a default
     * GamesListArgsData.
     */
    private val argsData: GamesListArgsData
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY) as? GamesListArgsData ?: GamesListArgsData()

    /**
     * The parameters lambda reads argsData only when Koin creates the view model.
     */
    val viewModel: GamesListViewModel by viewModel(parameters = { parametersOf(argsData) })

    /**
     * Every binder returns early while this is null, so stream values that arrive after
     * onDestroyView are dropped.
     */
    private var views: Views? = null

    private class Views(
        val root: View,
        val title: TextView,
        val tabs: LinearLayout,
        val status: TextView,
        val jackpots: LinearLayout,
        val games: LinearLayout,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        /**
         * 16 dp in pixels; at density 2.0 this gives 32 px, and the title's bottom padding is half
         * of that, 16 px.
         */
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
        }
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val tabsScroll = HorizontalScrollView(context).apply { addView(tabs) }
        val status = TextView(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            // Hidden until a loading or error state shows it. Tapping it sends RefreshAction,
            // which retries.
            isVisible = false
            setOnClickListener { viewModel.onAction(RefreshAction) }
        }
        val jackpots = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val games = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The app bar's search button (OpenSearchAction: the game search, SEARCH).
        val search = TextView(context).apply {
            text = SEARCH_LABEL
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener { viewModel.onAction(OpenSearchAction(null)) }
        }
        /**
         * Top to bottom: title, search, tabs, status, jackpots, games.
         */
        column.addView(title)
        column.addView(search)
        column.addView(tabsScroll)
        column.addView(status)
        column.addView(jackpots)
        column.addView(games)
        val root = ScrollView(context).apply { addView(column) }
        views = Views(root, title, tabs, status, jackpots, games)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the fragment is restored from saved state, so start runs only on a fresh
        // creation.
        if (savedInstanceState == null) {
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Parts are looked up by their state class. A missing part, or one of another type,
            // leaves its views unchanged.
            viewModel.screens.collect { parts ->
                (parts[GamesAppBarState::class.java] as? GamesAppBarState)?.let(::bindAppBar)
                (parts[GamesListUiState::class.java] as? GamesListUiState)?.let(::bindList)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state -> bindScreenState(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // NavigateToScreen opens a screen through the router, and RELOAD clears the cached
            // casino games. Other actions are ignored here.
            viewModel.actions.collect { action ->
                when (action) {
                    is NavigateToScreen ->
                        appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
                    GamesListNavigation.RELOAD -> appKoin().get<GamesManager>().clearCasinoGamesCache()
                    else -> Unit
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        CasinoActionDispatcher.take()?.let { link ->
            // As UiActionHandler's kind 20: the link replaces the selected category.
            GamesStateHolder.state.update { copy(null, gameDeepLinkData = link) }
            // A game is launched only when the link names one. It is launched with the "deep_link"
            // source and no further launch args.
            link.gameId?.let { gameId ->
                viewModel.onAction(LaunchGameAction(LaunchGameArgsData(gameId, null, false, false, source = "deep_link")))
            }
        }
        // Called after the link has been written to GamesStateHolder, so the holder already
        // carries it at this point.
        viewModel.onScreenStarted()
    }

    override fun onStop() {
        // Reported before super.onStop.
        viewModel.onScreenStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    private fun bindAppBar(state: GamesAppBarState) {
        views?.title?.text = state.title
    }

    private fun bindList(state: GamesListUiState) {
        val views = views ?: return
        val context = views.root.context
        // 12 dp in pixels, for example 36 px at density 3.0.
        val padding = (12 * resources.displayMetrics.density).toInt()
        // Tabs and games are rebuilt in full on each list state, so each one replaces the
        // previous.
        views.tabs.removeAllViews()
        state.screen.tabs.forEach { tab ->
            views.tabs.addView(TextView(context).apply {
                text = tab.name
                setPadding(padding, padding, padding, padding)
                isSelected = tab.isSelected
                setTypeface(typeface, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                // The category is rebuilt from the tab's id and name.
                setOnClickListener { viewModel.onAction(UpdateGameAction(GamesCategory(tab.id, tab.name))) }
            })
        }
        views.games.removeAllViews()
        state.screen.games.forEach { game ->
            views.games.addView(TextView(context).apply {
                text = game.name
                // The game's id is kept as the row's tag.
                tag = game.id
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                // launchArgs may be null, which GameClickAction treats as nothing to launch.
                setOnClickListener { viewModel.onAction(GameClickAction(game.launchArgs)) }
            })
        }
    }

    /**
     * States other than loading, error and content leave the views unchanged.
     */
    private fun bindScreenState(state: Any?) {
        val views = views ?: return
        when (state) {
            is LoadingState -> views.status.isVisible = state.isLoading
            is ErrorState -> {
                // A null error sets null, and the TextView then shows nothing.
                views.status.text = state.error?.toString()
                views.status.isVisible = true
            }
            is ContentState -> {
                views.status.isVisible = false
                views.jackpots.removeAllViews()
                // Only jackpot rows are drawn here. Other content rows are ignored.
                val jackpotRows = state.viewModel.rows.filterIsInstance<JackpotRow>()
                // The lobby's jackpot leads to the jackpot hub (every category's jackpot, JACKPOTS_HUB).
                if (jackpotRows.isNotEmpty()) {
                    views.jackpots.addView(TextView(views.root.context).apply {
                        text = JACKPOTS_HUB_LABEL
                        setOnClickListener {
                            appKoin().get<NavigationRouter>().navigate(activity, CasinoScreenType.JACKPOTS_HUB, null, false)
                        }
                    })
                }
                // Each row shows its name, then one line per pot with the amount and the time left
                // after two spaces, e.g. "Mega\n1,000  2h". A null amount is shown as empty.
                jackpotRows.forEach { row ->
                    views.jackpots.addView(TextView(views.root.context).apply {
                        // A tap opens the jackpot's details on its prizes (IxviVelActionData: PrizesClick).
                        row.jackpotId?.let { id ->
                            setOnClickListener {
                                viewModel.onAction(IxviVelActionData(PrizesClick(id, JackpotAnalyticsData(id, row.name, "games_list"))))
                            }
                        }
                        text = buildString {
                            append(row.name)
                            row.pots.forEach { pot ->
                                append("\n").append(pot.amount.orEmpty())
                                pot.timeLeft?.let { append("  ").append(it) }
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        /** The text of the lobby's search button. */
        const val SEARCH_LABEL = "Search games"
        /**
         * Text of the row that opens the jackpot hub. The row is added only when there is at least
         * one jackpot row.
         */
        const val JACKPOTS_HUB_LABEL = "All jackpots"

        /** The lobby, opened at the category of [args] (null: the first). */
        fun newInstance(args: GamesListArgsData?): GamesListFragment =
            GamesListFragment().also { fragment -> args?.let { T_2.w3(fragment, it) } }
    }
}
