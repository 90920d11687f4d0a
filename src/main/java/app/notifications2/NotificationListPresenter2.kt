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
        // non-empty merged list is delivered.
        view.setLoading(true)

        val socialUserObservable = interactor.loadNotifications()
        val notificationSettingsObservable = interactor.notifications
            .subscribeOn(Schedulers.io())

        // combineLatest waits until all three sources have emitted once. After that it re-merges
        // whenever any of them changes. Empty merged lists are filtered out, so they never reach
        // the mapper or onDataLoaded. The rest is mapped to UI models on the io scheduler.
        val mergedObservable = Observable.combineLatest(
            socialUserObservable,
            notificationSettingsObservable,
            // The config provider is read through its profile feature store implementation.
            (configProvider as ProfileFeatureStore).observeFeatureConfig(),
        ) { notifications, settings, config -> mapper.mergeNotificationsList(notifications, settings, config) }
            .filter { it.isNotEmpty() }
            .observeOn(Schedulers.io())
            .map { mapper.toUi(it) }

        subscribeUi(
            mergedObservable,
            true,
            view::refreshTheme,
            this::onDataLoaded,
        )
    }

    override fun openLogin() {
        view.navigateTo(SocialUserScreenType.LOGIN, null)
    }
}
