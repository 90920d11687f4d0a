package UD

import LQ.Flowable
import androidx.camera.core.impl.utils.executor.f_2
import app.flow.collect2.StateStore
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import io.reactivex.rxjava3.core.Observable
import subjects.DeepLinkSubject

/**
 * The player rankings screen's view model as its decorators (VD.PlayerRankingsAnalyticsPresenter,
 * VD.SchedulingPresenterDecorator) wrap it: its navigation, its start and stop, the selection of a
 * competition, season and stat ([applyFilters]) or of an all/home/away filter, its list state
 * ([getScreen]), its latest page ([getStatus]), its states ([getState]), its rows ([getTabs]), the
 * filters picker and a player's details. app.rankings.PlayerRankingsPresenter is one
 * (app.rankings.StatisticsListActions).
 */
interface PlayerRankingsViewModel {
    fun getNavigation(): Observable<*>
    fun onStart()
    fun onStop()
    fun applyFilters(competitionId: String?, seasonId: String?, statId: Int?)
    fun getScreen(): StateStore<*>
    fun sendDefaultAction(action: f_2?)
    fun getState(): Flowable<*>
    fun onFilterSelected(filter: NorriviaFiltersViewModel.Filter)
    fun getStatus(): DeepLinkSubject<*>
    fun getTabs(): List<*>
    fun openFiltersPicker(argsData: FiltersPickerArgsData)
    fun openPlayerDetails(argsData: PlayerDetailsArgsData)
}
