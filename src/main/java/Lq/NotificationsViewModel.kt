/*
 * Presenter for the notifications screen that merges several streams into list state for the
 * fragment. setupScreen needs an attached view, since it casts getView() to the fragment types and
 * turns loading on first. The combined stream is filtered and moved to the background scheduler.
 * It is then mapped, and subscribeUi routes the results to two StateHandler instances.
 */
package Lq

import A8.DispatchHandler
import app.social.ticketfeed.BelriTorViewModel
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import Cq.SocialPresenter
import schedulers.SchedulersProvider
import social.user.SocialUserViewModel
import app.notifications2.NotificationListPresenter as NotificationsPresenter
import app.notifications2.NotificationListUiMapper as NotificationsMapper
import io.reactivex.rxjava3.core.Observable
import Nk.MapHandler
import social.ConfigProvider
import Nq.DaltaVexViewModel
import sd.BaseFragment
import analytics.AnalyticsLogger
import core.view.CasinoNavigationView
import app.config2.ProfileFeatureStore
import theme.ThemeProvider

public class NotificationsViewModel(
    public val mapper: NotificationsMapper,
    val interactor: NotificationsPresenter,
    val feedInteractor: BelriTorViewModel,
    private val configProvider: ConfigProvider,
    private val themeProvider: ThemeProvider,
    daltaVexStateHandler: DaltaVexViewModel,
    socialUserInteractor: SocialUserViewModel,
    analyticsEventLogger: AnalyticsLogger,
) : SocialPresenter(
    daltaVexStateHandler = daltaVexStateHandler,
    socialUserInteractor = socialUserInteractor,
    analyticsEventLogger = analyticsEventLogger,
    interactor = interactor,
),
    ChatMessageActions {

    init {
        // Gives the onboarding handler this screen's name, "notifications", through
        // NotificationsScreenName.
        daltaVexStateHandler.nameProvider = NotificationsScreenName
    }

    /**
     * The view must implement CasinoNavigationView, otherwise the cast throws; the login screen
     * gets no arguments.
     */
    override fun openLogin() {
        ((this.getView() as CasinoNavigationView)).navigateTo(SocialUserScreenType.LOGIN, null)
    }

    public override fun setupScreen() {
        ((this.getView() as AllOnCourtFilterMapper) as BaseFragment<*>).setLoading(true)
        val observable = this.interactor
            .observeSources()
        // combineLatest waits until each of the four sources has emitted once, then reruns the
        // DispatchHandler combiner on any new value. UnflaggedPairFilter then drops results whose
        // Pair second value is true.
        val combinedObservable = Observable.combineLatest(
            observable,
            this.interactor.stateUpdates.subscribeOn(SchedulersProvider.background),
            (this.configProvider as ProfileFeatureStore).observeFlag(),
            this.socialUserInteractor.loadCurrentUser(),
            DispatchHandler(3, this),
        ).filter { UnflaggedPairFilter.test(it) }
            .observeOn(SchedulersProvider.background)
            .map(MapHandler(26, this))
        // Kind 0 receives the mapped list state and kind 1 a Throwable, matching the two branches
        // of StateHandler.
        this.subscribeUi(
            combinedObservable,
            true,
            StateHandler(this, 0),
            StateHandler(this, 1),
        )
    }
}
