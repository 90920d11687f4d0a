/*
 * Wraps a PlayerRankingsPresenter and forwards every call to it, adding a
 * "Rankings_Players_Filter" analytics event when filters are applied or a filter is selected. Both
 * logging paths end in logFilterEvent, but they get their inputs from different places.
 * applyFilters reads the selected filter from the screen state. onFilterSelected reads the
 * competition, season and stat from the current RankingsPage in the status subject. In both cases
 * the event is logged before the call is forwarded, so it records the values in effect when the
 * call arrived.
 */
package VD

import LQ.Flowable
import io.reactivex.rxjava3.core.Observable
import app.rankings.PlayerRankingsPresenter
import UD.PlayerRankingsViewModel
import Vc.DefaultActionData
import androidx.camera.core.impl.utils.executor.f_2
import app.rankings.model.RankingsPage
import app.rankings.firebaseAnalytics
import app.rankings.fromFilterId
import app.rankings.rankingsInfo
import app.rankings.toBundle
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import app.flow.collect2.StateStore
import subjects.DeepLinkSubject
import subjects.currentValue
import java.util.Locale
import stats.analytics.StatsEventLogger

class PlayerRankingsAnalyticsPresenter(
    viewModel: PlayerRankingsPresenter,
    val analyticsLogger: StatsEventLogger,
    val argsData: PlayerRankingsArgsData,
) : PlayerRankingsViewModel {

    /**
     * The concrete presenter is held only through the interface, so forwarding calls can't reach
     * members beyond PlayerRankingsViewModel.
     */
    val delegate: PlayerRankingsViewModel = viewModel

    override fun getNavigation(): Observable<*> {
        return delegate.getNavigation()
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun applyFilters(competitionId: String?, seasonId: String?, statId: Int?) {
        val viewModel = delegate
        // This is an unchecked-style cast: if the screen state is not a
        // SoccerPlayerRankingsListState, the cast throws and neither the event nor the forwarded
        // call happens.
        val currentState = viewModel.getScreen().currentState() as SoccerPlayerRankingsListState
        logFilterEvent(competitionId, seasonId, statId, currentState.selectedFilter)
        viewModel.applyFilters(competitionId, seasonId, statId)
    }

    override fun getScreen(): StateStore<*> {
        return delegate.getScreen()
    }

    override fun sendDefaultAction(action: f_2?) {
        delegate.sendDefaultAction(DefaultActionData)
    }

    override fun getState(): Flowable<*> {
        return delegate.getState()
    }

    /**
     * Builds the event from the method's arguments plus the sport id in argsData. Nullable
     * arguments go to toBundle unchanged.
     */
    fun logFilterEvent(competitionId: String?, seasonId: String?, statId: Int?, filter: NorriviaFiltersViewModel.Filter?) {
        val sportId = argsData.rankingsInfo.sportId
        // A missing sport id falls back to 1 before it is formatted, so sport_id is always derived
        // from some value.
        val formattedSportId = T_2.k3(sportId ?: 1)
        val statIdValue = statId?.toString()
        val filterId = filter?.id
        // Upper-casing with Locale.ROOT keeps the value the same on every device locale. For
        // example, a constant named Home becomes HOME. A null filter id is still passed to
        // fromFilterId.
        val filterValue = SoccerDetailsAllHomeAwayFilter.fromFilterId(filterId).name.uppercase(Locale.ROOT)
        val statsEventLogger = analyticsLogger
        val bundle = statsEventLogger.toBundle(
            "competition_id" to competitionId,
            "sport_id" to formattedSportId,
            "season_id" to seasonId,
            "stat_id" to statIdValue,
            "filter_value" to filterValue,
        )
        statsEventLogger.firebaseAnalytics.logEvent("Rankings_Players_Filter", bundle)
    }

    override fun onFilterSelected(filter: NorriviaFiltersViewModel.Filter) {
        val viewModel = delegate
        // If the status subject holds no page, the competition, season and stat ids are all null.
        // The event is still logged and the selection is still forwarded.
        val rankingsPage = viewModel.getStatus().currentValue() as RankingsPage?
        val competitionId = rankingsPage?.competitionId
        val rankingsPage2 = viewModel.getStatus().currentValue() as RankingsPage?
        val seasonId = rankingsPage2?.seasonId
        val rankingsPage3 = viewModel.getStatus().currentValue() as RankingsPage?
        logFilterEvent(competitionId, seasonId, rankingsPage3?.statId, filter)
        viewModel.onFilterSelected(filter)
    }

    override fun getStatus(): DeepLinkSubject<*> {
        return delegate.getStatus()
    }

    override fun getTabs(): List<*> {
        return delegate.getTabs()
    }

    override fun openFiltersPicker(argsData: FiltersPickerArgsData) {
        delegate.openFiltersPicker(argsData)
    }

    override fun openPlayerDetails(argsData: PlayerDetailsArgsData) {
        delegate.openPlayerDetails(argsData)
    }
}
