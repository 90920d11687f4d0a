/*
 * Drives the notification settings screen and reacts to taps on its list items. observeData starts
 * two subscriptions, both kept in compositeDisposable. The first builds a one-shot value on the
 * background scheduler that binds the screen. The second combines sport channels, user state, app
 * config and stored settings, maps them with the settings mapper and delivers the result as list
 * updates. handleModelWrapper either navigates or toggles the favorites setting, depending on the
 * tapped item's type.
 */
package notificationsettings

import core.fragment.BaseFragment
import callables.CallableLambda
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.menu.settings.notifications.models.SettingsNotificationsType
import com.norrivia.menu.settings.sports.models.SettingsNotificationsSportArgsData
import app.config2.VersionInfoProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.V_2
import logging.Logger
import mapping.MapperFunction
import core.view.CasinoNavigationView
import notificationmanager.NotificationSettingsAction
import notificationmanager.NotificationSettingsManager
import notificationmapping.NotificationsSettingsMapper
import notificationmodels.NotificationsSettingsModelWrapper
import providers.ConfigProvider
import providers.NotificationDataProvider
import providers.UserProvider
import app.jalvedor.SportChannelsRepository
import app.jalvedor.UserSessionProvider
import schedulers.SchedulersProvider
import logging.LoggingErrorConsumer
import app.bonus.ui2.AppUtils
import appstate.AppConfigState

/**
 * Several injected dependencies are cast to concrete types when used, so other implementations of
 * these provider interfaces cause a ClassCastException once observeData or a favorites tap runs.
 */
@Suppress("UNCHECKED_CAST")
class NotificationsSettingsPresenter(
    mapper: NotificationsSettingsMapper,
    notificationDataProvider: NotificationDataProvider,
    userProvider: UserProvider,
    configProvider: ConfigProvider,
    notificationSettingsManager: NotificationSettingsManager
) : BasePresenter<NotificationsSettingsView>(),
    NotificationsSettingsContract {

    internal val mapper: NotificationsSettingsMapper
    private val notificationDataProvider: NotificationDataProvider
    private val userProvider: UserProvider
    private val configProvider: ConfigProvider
    private val notificationSettingsManager: NotificationSettingsManager

    override fun observeData() {
        // Consumer type 0 binds this single result as the screen's whole view model; errors are
        // logged instead of reaching the view.
        AppUtils.addDisposable(
            compositeDisposable, io.reactivex.rxjava3.internal.operators.single.a_2(1, CallableLambda(12, this))
                .subscribeOn(SchedulersProvider.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    NotificationsSettingsConsumer(
                        view,
                        0
                    ),
                    LoggingErrorConsumer(Logger.instance, 4)
                )
        )
        AppUtils.addDisposable(
            compositeDisposable, V_2(
                Observable.combineLatest(
                    (notificationDataProvider as SportChannelsRepository).observeSportChannels() as Observable<List<*>>,
                    (userProvider as UserSessionProvider).combinedUserState(),
                    (configProvider as VersionInfoProvider).asObservable() as Observable<AppConfigState>,
                    notificationSettingsManager.observeSettings(),
                    NotificationSettingsCombiner
                ).observeOn(SchedulersProvider.background),
                MapperFunction(14, mapper),
                1
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    NotificationsSettingsConsumer(
                        view,
                        1
                    ),
                    LoggingErrorConsumer(Logger.instance, 5),
                    Functions.EMPTY_ACTION
                )
        )
    }

    override fun handleModelWrapper(modelWrapper: NotificationsSettingsModelWrapper) {
        when (modelWrapper.type) {
            // A missing sportId falls back to 0, so the sport screen always receives an argument
            // object.
            SettingsNotificationsType.SPORT -> (view as BaseFragment<*, *>).navigateTo(
                SettingsScreenType.NOTIFICATIONS_SPORT,
                SettingsNotificationsSportArgsData(
                    modelWrapper.sportId ?: 0
                )
            )
            SettingsNotificationsType.FAVORITES -> {
                val isChecked = modelWrapper.isChecked
                // The toggle runs inside a Completable passed to the manager's execute. The bare
                // subscribe() attaches no error handler, so a failure goes to RxJava's global
                // error handler.
                AppUtils.addDisposable(
                    compositeDisposable,
                    notificationSettingsManager.execute(
                        Completable.fromAction(
                            NotificationSettingsAction(
                                notificationSettingsManager,
                                // Enabled only when the current state is explicitly false.
                                !(isChecked == null || isChecked),
                                0
                            )
                        )
                    ).subscribe()
                )
            }
            // This case casts the view to CasinoNavigationView and passes no arguments, while the
            // sport case casts to BaseFragment.
            SettingsNotificationsType.FRIENDS -> (view as CasinoNavigationView).navigateTo(
                SettingsScreenType.NOTIFICATIONS_FRIENDS,
                null
            )
            else -> {}
        }
    }

    init {
        this.mapper = mapper
        this.notificationDataProvider = notificationDataProvider
        this.userProvider = userProvider
        this.configProvider = configProvider
        this.notificationSettingsManager = notificationSettingsManager
    }
}
