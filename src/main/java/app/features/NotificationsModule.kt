package app.features

import app.notifications.NotificationDisplayer
import app.notifications.NotificationTokenStore
import com.norrivia.notifications.pref.NotificationPreferenceManager
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The notification pieces that compile: the push token's stores (the current one and the older push
 * library's, which NotificationTokenStore migrates from on first use), the token holder that the
 * push handler and the notification settings read, and the displayer that shows a mapped push
 * message. One instance each.
 */
val notificationsModule = module {
    single { NotificationPreferenceManager(androidContext()) }
    single { NotificationPreferenceMigrationManager(androidContext()) }
    single { NotificationTokenStore(get(), get()) }
    single { NotificationDisplayer(androidContext()) }

    // The push settings sync: the player's notification choices (the sports' channels, the
    // favourites' switch, the followed teams, matches and social users) with the device's push
    // token, sent to the push service of the remote config; it runs from the app's first activity on.
    single { notifications.SocialUserNotificationManager() }
    single { managers.TeamNotificationManager() }
    single { managers.MatchNotificationManager() }
    single {
        notification.interactor.NotificationSettingsInteractor(
            restManager = get(),
            userProvider = get<app.jalvedor.UserSessionProvider>(),
            notificationPushTokenManager = get(),
            notificationSettingsManager = get(),
            notificationDefaultsManager = defaults.NotificationDefaultsManager(get<app.jalvedor.SportChannelsRepository>()),
            notificationMapper = mapper.NotificationMapper(),
            teamNotificationManager = get(),
            matchNotificationManager = get(),
            socialUserNotificationManager = get(),
        )
    }
    single {
        notification.interactor.NotificationSyncInteractor(
            restManager = get(),
            socialUserNotificationManager = get(),
            configProvider = get<app.config2.AppConfigStore>(),
            userProvider = get<app.jalvedor.UserSessionProvider>(),
            notificationInteractor = get(),
        )
    }
    single(named("notificationSyncLifecycle"), createdAtStart = true) {
        val koin = getKoin()
        appinit.ForegroundLifecycleDispatcher(androidApplication()) {
            listOf(notification.interactor.NotificationSyncLifecycleComponent(koin.get()))
        }
    }
}
