package app.notifications2

import analytics.AnalyticsLogger
import app.notifications2.SocialListPresenter as SocialPresenter
import app.daltavex.DaltaVexViewModel
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import social.ConfigProvider
import app.config2.ProfileFeatureStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import social.user.SocialUserViewModel
import theme.ThemeProvider

class NotificationListPresenter2(
    private val argsData: NotificationListArgsData,
    private val mapper: NotificationListUiMapper,
    private val interactor: NotificationListPresenter,
    private val configProvider: ConfigProvider,
    private val themeProvider: ThemeProvider,
    socialUserInteractor: SocialUserViewModel,
    analyticsEventLogger: AnalyticsLogger,
    daltaVexStateHandler: DaltaVexViewModel,
) : SocialPresenter<NotificationListUiAction>(
    interactor,
    socialUserInteractor,
    analyticsEventLogger,
    daltaVexStateHandler,
), NotificationListContract.Presenter {

    override fun create() {
        super.create()
        // The last-open-date update runs on the io scheduler and its result becomes the app bar
        // title on the main thread. A failure is only logged as a warning, and the title is then
        // left unset.
        compositeDisposable.add(
            Single.fromCallable { interactor.updateDataLastOpenDate() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    view::setAppBarTitle,
                    { Logger.w(it) },
                ),
        )
    }

    override fun setupScreen() {
        // Loading is switched on before any source is subscribed. It stays on until the first
        // non-empty merged list is delivered, or the load ends with an empty one.
        view.setLoading(true)

        val socialUserObservable = interactor.loadNotifications()
        val notificationSettingsObservable = interactor.notifications
            .subscribeOn(Schedulers.io())

        // combineLatest waits until all four sources have emitted once. After that it re-merges
        // whenever any of them changes. Empty merged lists are filtered out while the load runs,
        // so the seed's empty state does not reach the mapper. The rest is mapped to UI models on
        // the io scheduler; an empty list shows the list's empty state.
        val mergedObservable = Observable.combineLatest(
            socialUserObservable,
            notificationSettingsObservable,
            // The config provider is read through its profile feature store implementation.
            (configProvider as ProfileFeatureStore).observeFeatureConfig(),
            interactor.loadingSubject,
        ) { notifications, settings, config, loading -> mapper.mergeNotificationsList(notifications, settings, config) to loading }
            .filter { (list, loading) -> list.isNotEmpty() || !loading }
            .observeOn(Schedulers.io())
            .map { mapper.toUi(it.first) }

        subscribeUi(
            mergedObservable,
            true,
            { rows -> view.refreshTheme(rows); if (rows.isEmpty()) view.showEmptyScreen(mapper.toEmptyState(null)) },
            this::onDataLoaded,
        )
    }

    override fun openLogin() {
        view.navigateTo(SocialUserScreenType.LOGIN, null)
    }
}
