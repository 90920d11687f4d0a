package app.search

import appbar.AppBarViewModel
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import com.norrivia.casino.feature.games.model.GameViewModel
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.search.model.SearchArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import gamesinteractor.GamesListInteractor
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import localization.LocalizationManager
import screen.NavigateToScreen
import timber.log.Timber
import ui.BaseFragment
import ui.list.ListViewData
import core.navigation.NavigateAction

/**
 * The game search (CasinoScreenType.SEARCH): the player types a term and the casino's games whose
 * names hold it are listed (the games service has no search call: the term is matched against the
 * lobby's games). A tap on a game launches it (its demo for a signed-out player), as the lobby does.
 * It opens with [argsData]'s phrase in the input, if any, and the keyboard shown.
 */
class SearchPresenter(
    val argsData: SearchArgsData,
    private val gamesListInteractor: GamesListInteractor,
    val mapper: LocalizationManager,
) : SearchViewModel() {

    private val terms = BehaviorSubject.createDefault(argsData.searchPhrase.orEmpty())

    /** The current search term. */
    val field: String
        get() = terms.value.orEmpty()

    override fun onCreated() {
        updateAppBar(SearchHintCallable(this, 1).call() as AppBarState)
        argsData.searchPhrase?.takeIf { it.isNotEmpty() }?.let { sendEvent(UpdateSearchInput(it, true)) }
        sendEvent(KeyboardEvent.SHOW)
        val games = Observables.combineLatest(
            gamesListInteractor.gamesStream,
            gamesListInteractor.userProvider.observe(),
        ) { list, user -> list to !user.isLoggedIn }
        subscribe(
            Observables.combineLatest(terms.distinctUntilChanged(), games) { term, (list, isLoggedOut) ->
                SearchResultsState(term, matching(term, list, isLoggedOut))
            }.subscribeOn(schedulers().io),
            ::showResults,
        ) { Timber.e(it) }
    }

    /** The user's actions on the search screen. */
    fun dispatch(event: SearchEventBase) {
        when (event) {
            is SearchListInputChange -> terms.onNext(event.newText)
            is SearchHistoryItemClick -> {
                terms.onNext(event.searchTerm)
                sendEvent(UpdateSearchInput(event.searchTerm, true))
            }
            ClearSearchText -> {
                terms.onNext("")
                sendEvent(UpdateSearchInput("", false))
            }
            CancelSearch -> {
                sendEvent(KeyboardEvent.HIDE)
                navigate(BaseFragment.CloseScreen)
            }
            is GamePlayClick -> launch(event.launchArgsData)
            is BingoGameClick -> event.launchArgsData?.let(::launch)
            // The details load their game by its code: the selected result's.
            is GameSelect -> navigate(
                NavigateToScreen(
                    CasinoScreenType.GAME_DETAILS,
                    GameDetailsArgsData(event.gameId, results.value.games.find { it.gameId == event.gameId }?.launchArgsData?.gameCode, event.gameName),
                ),
            )
            is SeeAllHeaderClick -> navigate(NavigateToScreen(CasinoScreenType.SEE_ALL, event.seeAllArgsData))
            else -> Unit
        }
    }

    /** Shows the app bar [state] (the search input's hint). */
    fun updateAppBar(state: AppBarState) {
        updateUiState(AppBar(AppBarViewModel(state.searchBarHint.text)))
    }

    /** Opens the screen of [action] (a survey dialog, say). */
    fun navigate(action: NavigateAction) = navigate(action as Any)

    /** Shows [viewData]'s games as the results of the current term. */
    fun showViewData(viewData: ListViewData<*>) {
        showResults(SearchResultsState(field, viewData.items.filterIsInstance<GameViewModel>()))
    }

    private fun launch(args: LaunchGameArgsData) {
        sendEvent(KeyboardEvent.HIDE)
        navigate(NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args))
    }

    /** The games whose names hold [term] (none for a term of white space only), as the results list shows them. */
    private fun matching(term: String, games: List<ApiCasinoGame>, isLoggedOut: Boolean): List<GameViewModel> {
        val query = term.trim()
        if (query.isEmpty()) return emptyList()
        return games.filter { game -> game.id != null && (game.name ?: game.id).contains(query, ignoreCase = true) }
            .map { game ->
                val name = game.name ?: game.id!!
                GameViewModel(
                    gameId = game.id,
                    gameName = name,
                    categoryName = null,
                    imageSrc = game.imageUrl,
                    launchArgsData = LaunchGameArgsData(
                        externalGameId = game.id,
                        gameCode = game.gameCode,
                        isDemo = isLoggedOut,
                        shouldFilterGames = false,
                        gameName = name,
                        source = "search",
                    ),
                    hasDemo = true,
                )
            }
    }
}
