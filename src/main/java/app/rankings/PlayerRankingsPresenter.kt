/*
 * Drives the player rankings screen by turning the interactor's rankings pages into app bar,
 * filter, dropdown and list UI states, and scrolls the list toward the player given in the
 * arguments. Each page received in startObserving is cached in pageItems and pushed into
 * pageSubject, which feeds the filters stream, the dropdown stream and the list stream. The list
 * stream also combines the list and filters state stores with the app config, so a filter pick
 * re-maps the list without fetching a new page. The scroll index computed from each list feeds
 * selectedIndex, whose stream is wired up only after the first page arrives.
 */
package app.rankings

import stats.analytics.StatsEventLogger
import analytics.ScreenOpenData
import assets.GetStaticAssetImageUrlUseCase as ObserveStaticAssetImageUrlUseCase
import app.common.consumer.GroupedConsumer
import app.common.function.GroupedFunction
import config.ConfigProvider2 as ConfigProvider
import app.core.presenter.BasePresenter
import app.core.presenter.DefaultHandlers
import app.flow.collect2.StateStore
import logging.AppLogger
import app.rankings.interactor.RankingsInteractor
import app.rankings.interactor.SelectionRefreshMapper
import app.rankings.item.PlayerRankingItem
import app.rankings.mapper.AppBarMapper
import app.rankings.mapper.FiltersMapper
import app.rankings.mapper.ListMapper
import app.rankings.mapper.ScreenOpenDataMapper
import app.rankings.model.RankingsPage
import app.ui.list.ListUiState
import app.ui.mapper.toResultState
import screen.ErrorState
import app.ui.state.LoadingState
import navigation.NavigateAction
import app.util.delegate.delayProperty
import app.util.rx.doOnFirst
import app.util.rx.withDelay
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsFiltersState
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import com.norrivia.stats.navigation.StatsScreenType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class PlayerRankingsPresenter(
    private val interactor: RankingsInteractor,
    private val appBarMapper: AppBarMapper,
    val filtersMapper: FiltersMapper,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
    val listMapper: ListMapper,
    private val analyticsLogger: StatsEventLogger,
    private val configProvider: ConfigProvider,
    val argsData: PlayerRankingsArgsData,
    private val getStaticAssetImageUrlUseCase: ObserveStaticAssetImageUrlUseCase
) : BasePresenter<RankingsInteractor>(interactor), StatisticsListActions {

    /**
     * Row to scroll to; the default of 0 lets combineLatest in the index stream emit as soon as
     * the selection emits, before any list has been mapped.
     */
    private val selectedIndex: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val delayTime: Long by delayProperty(700L, 0L)
    var pageItems: List<Any> = emptyList()

    /**
     * Replays the latest page to each new subscriber, so the filters, dropdown and list streams
     * all start from the current page.
     */
    private val pageSubject: BehaviorSubject<RankingsPage> = BehaviorSubject.create()
    private val listState = StateStore(SoccerPlayerRankingsListState(null))
    private val filtersState = StateStore(SoccerPlayerRankingsFiltersState(null))

    /**
     * Guards logAnalytics so the Rankings_Players event is sent once per presenter, for the first
     * page only.
     */
    private var eventLogged = false

    init {
        // The app bar depends only on the arguments, so it is mapped once here rather than per
        // page.
        observeSingle(
            Single.fromCallable { appBarMapper.map(argsData) },
            { appBarState -> updateUiState(appBarState) },
            DefaultHandlers.ON_SINGLE_ERROR
        )
        // Seeds the interactor's selection with the stat and season from the arguments.
        interactor.selection.select(argsData.statInfo.statId, argsData.seasonInfo.seasonId)
    }

    override fun startObserving() {
        val pageChanges = withDelay(delayTime, interactor.observeRankingsPage())
            .doOnFirst {
                val selectionChanges = interactor.selection.observe().flatMap(SelectionRefreshMapper)
                // Re-emits whenever the selection or the scroll index changes; the two consumers
                // run on the background scheduler, 100 ms apart.
                val indexChanges = Observables.combineLatest(selectionChanges, selectedIndex)
                    .observeOn(schedulers().background)
                    .doOnNext(SelectedIndexConsumer(this))
                    .delay(100L, TimeUnit.MILLISECONDS, schedulers().background)
                    .doOnNext(GroupedConsumer(6, this))
                observe(indexChanges, SelectedIndexResultHandler, SelectedIndexErrorHandler(this))
            }
            .doOnSubscribe {
                // Shows the loading state on each subscription to the page stream.
                setListState(LoadingState(1, argsData.screenInfo.rankingsType, false))
            }
        observe(
            pageChanges,
            { page ->
                pageItems = page.items
                // Pushing the page here drives the filters, dropdown and list streams below.
                pageSubject.onNext(page)
                logAnalytics(page)
            },
            { error -> showError(error) }
        )

        // combineLatest emits only once both a page and an image URL exist, then again on each
        // change of either.
        val pageAndImageUrl = Observables.combineLatest(pageSubject, getStaticAssetImageUrlUseCase.invoke())
            .observeOn(schedulers().background)
        val filtersChanges = pageAndImageUrl.map { (page, imageUrl) -> filtersMapper.map(page, imageUrl, argsData) }
        observe(
            filtersChanges,
            { filtersUiState ->
                filtersState.update { copy(filtersUiState.selectedFilter) }
                updateUiState(filtersUiState)
            },
            DefaultHandlers.ON_ERROR
        )

        // The competition, season and stat dropdowns (PlayerRankingsMapper's mode 0) of each page.
        observe(
            pageAndImageUrl.map(PlayerRankingsMapper(this, 0)),
            { model -> updateUiState(model) },
            DefaultHandlers.ON_ERROR
        )

        // Emits a CombinedState whenever the page, the list state, the config or the filters state
        // changes.
        val stateChanges = Observable.combineLatest(
            pageSubject,
            listState.observe(),
            configProvider.observeConfig(),
            filtersState,
            StateCombiner
        )
        val listChanges = trackScreenOpen(
            stateChanges,
            { (page, listState) ->
                val sportId = argsData.competition.sportId?.let { T_2.p3("br", "sport", it) }
                // Prefers the filter picked in the list state and falls back to the filter key
                // from the arguments when that gives null.
                val filterValue = ScreenOpenDataMapper.toFilterValue(listState.selectedFilter?.id)
                    ?: ScreenOpenDataMapper.toFilterValue(argsData.screenInfo.filterKey)
                ScreenOpenData(
                    sportId = sportId,
                    competitionId = page.competitionId,
                    seasonId = page.seasonId,
                    statId = page.statId.toString(),
                    filterValue = filterValue
                )
            },
            GroupedFunction(17, this)
        )
            .observeOn(schedulers().background)
            .map { combinedState -> listMapper.map(combinedState, argsData) }
        observe(
            listChanges,
            { listUiState: ListUiState ->
                setListState(toResultState(listUiState))
                val selectedPlayerId = argsData.player.id
                // Index two rows above the selected player, never below zero.
                var index = 0
                try {
                    // Example: player at position 5 gives 3; at position 1 gives -1; not found
                    // gives -1 - 2 = -3; both negative cases leave index at 0.
                    val playerIndex = listUiState.items.indexOfFirst {
                        (it.data as? PlayerRankingItem)?.playerId == selectedPlayerId
                    } - 2
                    if (playerIndex >= 0) {
                        index = playerIndex
                    }
                } catch (e: Throwable) {
                    AppLogger.d(e)
                }
                // Every mapped list pushes an index, re-triggering the index stream.
                selectedIndex.onNext(index)
            },
            { error -> showError(error) }
        )
    }

    // Logs the analytics event for rankings page open.
    private fun logAnalytics(page: RankingsPage) {
        if (!eventLogged) {
            // Falls back to sport 1 when the arguments carry no sport.
            val sportId = argsData.competition.sportId ?: 1
            val bundle = analyticsLogger.createBundle(
                "competition_id" to page.competitionId,
                "sport_id" to T_2.k3(sportId),
                "season_id" to page.seasonId,
                "stat_id" to page.statId.toString(),
                "filter_value" to SoccerDetailsAllHomeAwayFilter.from(argsData.screenInfo.filterKey).name.uppercase(
                    Locale.ROOT
                ),
                "source" to argsData.screenInfo.source
            )
            analyticsLogger.analytics.logEvent("Rankings_Players", bundle)
            eventLogged = true
        }
    }

    private fun showError(error: Throwable) {
        // Page and list stream errors replace the list with an error state mapped by listMapper.
        setListState(ErrorState(true, listMapper.mapError(error)))
    }

    /**
     * Items of the last page received; empty before the first page.
     */
    override fun items() = pageItems

    override fun onSelectionChanged(competitionId: String, seasonId: String, statId: Int?) {
        // Updates the interactor's selection, then refreshes so a page for the new selection is
        // loaded.
        interactor.selection.select(statId, seasonId)
        refresh()
    }

    override fun onFilterSelected(filter: NorriviaFiltersViewModel.Filter) {
        // Only the list state store changes; the list stream re-maps through combineLatest without
        // reloading the page.
        listState.update { copy(filter) }
    }

    override fun onPlayerClick(argsData: PlayerDetailsArgsData) {
        navigate(NavigateAction(StatsScreenType.PLAYER_DETAILS, argsData))
    }

    override fun onOpenFiltersPicker(argsData: FiltersPickerArgsData) {
        navigate(NavigateAction(CoreUiScreenType.FILTER_PICKER_DIALOG, argsData))
    }

    override fun pageSubject() = pageSubject

    override fun listStateStore() = listState
}
