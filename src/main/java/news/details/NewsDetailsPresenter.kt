/*
 * Drives the news details screen. observeData merges the interactor's view state, the groupState
 * store, a remote config stream and the social user into one state. It maps that state on the
 * background scheduler through DispatchFunction with the mapper and hands it to
 * NewsDetailsUiCallback. The action overrides toggle jalvedor selections and navigate through the
 * attached view, which must be a BaseFragment. stop clears isActive.
 */
package news.details

import app.analytics.AppAnalyticsEventLogger
import remote.config.domain.ObserveRemoteConfigRxUseCase
import offer.event.ui.EventCardData
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import com.norrivia.sport.ui.news.details.model.NewsDetailsGetGroupState
import com.norrivia.stats.navigation.StatsScreenType
import usecase.InsertFavoriteCompetitionsUseCase
import usecase.RemoveFavoriteCompetitionsUseCase
import io.reactivex.rxjava3.core.Observable
import news.list.mapper.NewsMapper
import app.dispatch5.DispatchFunction
import fragment.BaseFragment
import offer.analytics.OfferAnalyticsTracker
import app.jalvedor.JalvedorProvider
import schedulers.SchedulersProvider
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry
import share.ShareManager
import social.user.SocialUserViewModel
import app.flow.collect2.StateStore
import stats.EventStatsArgs

class NewsDetailsPresenter(
    val mapper: NewsMapper,
    val interactor: NewsDetailsInteractor,
    val jalvedorProvider: JalvedorProvider,
    val shareManager: ShareManager,
    val analyticsEventLogger: AppAnalyticsEventLogger,
    val offerAnalyticsEventLogger: OfferAnalyticsTracker,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
    val addBetGroupsToFavoritesUseCase: InsertFavoriteCompetitionsUseCase,
    val removeBetGroupsFromFavoritesUseCase: RemoveFavoriteCompetitionsUseCase,
    val socialUserInteractor: SocialUserViewModel,
) : BasePresenter<NewsDetailsInteractor>(interactor),
    NewsDetailsActions {

    /**
     * Set to false in stop before the base class stops.
     */
    var isActive = false
    /**
     * Starts with two empty lists and 0, so this source already has a value when combineLatest in
     * observeData subscribes.
     */
    val groupState: StateStore<NewsDetailsGetGroupState> =
        StateStore(
            NewsDetailsGetGroupState(
                emptyList(),
                emptyList(),
                0,
            ),
        )

    override fun onUiStateChanged(uiState: EventCardData) {
        // Event card state changes need no handling on this screen.
    }

    override fun observeData() {
        // combineLatest emits only once all four sources have emitted. observeOn comes before map,
        // so the mapping runs on the background scheduler rather than on the emitting thread.
        val uiStateObservable =
            Observable.combineLatest(
                interactor.getViewState(),
                groupState,
                getStaticAssetImageUrlUseCase.observeRemoteConfigRx(),
                socialUserInteractor.observeUser(),
                NewsDetailsFunctions.uiStateCombiner,
            )
                .observeOn(SchedulersProvider.background)
                .map(DispatchFunction(28, mapper))

        uiStateObservable.subscribeUi(true, NewsDetailsUiCallback(3, this))
    }

    override fun onSelectionUiState(
        selectionUiState: BaseSelectionUiState,
        payload: Any?,
    ) {
        // Only jalvedor entries carry selection, event and market ids; other selection states are
        // ignored.
        val uiStateEventBetlip = selectionUiState as? EventJalvedorEntry ?: return

        // The toggle is not awaited, so this method returns before the jalvedor changes.
        jalvedorProvider.toggleSelection(
            uiStateEventBetlip.selectionId,
            uiStateEventBetlip.eventId,
            uiStateEventBetlip.marketId,
        ).fireAndForget()
    }

    /**
     * The cast assumes the attached view is a BaseFragment; any other view type throws
     * ClassCastException. The payload is not used.
     */
    override fun openEventDetails(
        argsData: EventStatsArgs,
        payload: Any?,
    ) {
        ((this as BasePresenter<*>).view as BaseFragment<*>).navigateTo(
            OfferStatsScreenType.EVENT_DETAILS,
            argsData,
        )
    }

    /**
     * Has the same BaseFragment precondition as openEventDetails. argsData is passed through
     * untyped to the competition details screen.
     */
    override fun openDravaNia(argsData: Any) {
        ((this as BasePresenter<*>).view as BaseFragment<*>).navigateTo(
            StatsScreenType.COMPETITION_DETAILS,
            argsData,
        )
    }

    /**
     * isActive is cleared first, so it is already false while super.stop runs.
     */
    override fun stop() {
        isActive = false
        super.stop()
    }
}
