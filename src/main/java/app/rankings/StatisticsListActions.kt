package app.rankings

import app.flow.collect2.StateStore
import app.rankings.model.RankingsPage
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.asFlow

/**
 * What the player rankings screen's view asks of its presenter (PlayerRankingsPresenter): the
 * rows shown, the filters picked (the competition, season and stat of the filters picker, the
 * all/home/away filter of the filters row), a player's row tapped, the filters picker opened; and
 * the page and list state streams it draws. Its Compose callbacks (PlayerRankingsFactory) come
 * through here too, and so do its decorators' calls (UD.PlayerRankingsViewModel, as
 * VD.PlayerRankingsAnalyticsPresenter wraps it). It is implemented by presenters
 * (app.core.presenter.BasePresenter), whose streams the defaults below read.
 */
interface StatisticsListActions : PlayerRankingsFactory, UD.PlayerRankingsViewModel {

    /** The rows of the latest page (empty before the first). */
    fun items(): List<Any>

    /** The filters picker chose the competition [competitionId], the season [seasonId] and the stat [statId]. */
    fun onSelectionChanged(competitionId: String, seasonId: String, statId: Int?)

    /** The filters row's filter [filter] was picked. */
    override fun onFilterSelected(filter: NorriviaFiltersViewModel.Filter)

    /** A player's row was tapped. */
    fun onPlayerClick(argsData: PlayerDetailsArgsData)

    /** A dropdown filter was tapped: its picker opens with [argsData]. */
    fun onOpenFiltersPicker(argsData: FiltersPickerArgsData)

    /** The latest page, replayed to each subscriber. */
    fun pageSubject(): BehaviorSubject<RankingsPage>

    /** The list's own state (its selected filter). */
    fun listStateStore(): StateStore<SoccerPlayerRankingsListState>

    override fun selectFilter(filter: NorriviaFiltersViewModel.Filter) = onFilterSelected(filter)

    /**
     * The picker closed with [argsData]'s pick: a competition, season or stat (by the picker's type),
     * the other two staying those of the latest page.
     */
    override fun applyFilters(argsData: FiltersPickerArgsData) {
        val picked = argsData.pickerModel.selectedFilter?.id ?: return
        val page = pageSubject().value
        val competitionId = page?.competitionId.orEmpty()
        val seasonId = page?.seasonId.orEmpty()
        val statId = page?.statType
        when (argsData.filtersPickerType) {
            com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType.SOCCER_PLAYER_RANKINGS_COMPETITION ->
                onSelectionChanged(picked, seasonId, statId)
            com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType.SOCCER_PLAYER_RANKINGS_SEASONS ->
                onSelectionChanged(competitionId, picked, statId)
            else -> onSelectionChanged(competitionId, seasonId, picked.toIntOrNull())
        }
    }

    override fun navigateToPlayerDetails(argsData: PlayerDetailsArgsData) = onPlayerClick(argsData)

    private val basePresenter: app.core.presenter.BasePresenter<*>
        get() = this as app.core.presenter.BasePresenter<*>

    /** The screens that the presenter asks to open (navigation.NavigateAction). */
    override fun getNavigation(): Observable<*> = basePresenter.actions

    /** The view started: the screen's streams are subscribed, once in the presenter's life. */
    override fun onStart() = basePresenter.runOnce("player_rankings") { basePresenter.startObserving() }

    /** The view stopped: the streams run on until the presenter is cleared (its data is kept for the next start). */
    override fun onStop() = Unit

    override fun applyFilters(competitionId: String?, seasonId: String?, statId: Int?) =
        onSelectionChanged(competitionId.orEmpty(), seasonId.orEmpty(), statId)

    override fun getScreen(): StateStore<*> = listStateStore()

    /** Sends [action] (the screen's default action when null) to the view. */
    override fun sendDefaultAction(action: androidx.camera.core.impl.utils.executor.f_2?) =
        basePresenter.sendAction(action ?: Vc.DefaultActionData)

    override fun getState(): LQ.Flowable<*> = basePresenter.state.asFlow()

    override fun getStatus(): subjects.DeepLinkSubject<*> = pageSubject()

    override fun getTabs(): List<*> = items()

    override fun openFiltersPicker(argsData: FiltersPickerArgsData) = onOpenFiltersPicker(argsData)

    override fun openPlayerDetails(argsData: PlayerDetailsArgsData) = onPlayerClick(argsData)
}
