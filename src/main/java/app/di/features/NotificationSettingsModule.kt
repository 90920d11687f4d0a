package app.di.features

import app.config2.VersionInfoProvider
import app.jalvedor.SportChannelsRepository
import app.sport.SportUiMapper
import mapper.NotificationChannelsMapper
import mapper.SettingsMapper
import mapper.SportInfoProvider
import menu.notifications.NotificationSettingsPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import providers.NotificationDataProvider
import resources.ResourceProvider
import social.config.SocialFeatureFlagsProvider
import stats.StatsSportManager
import vendor.VendorInfoProvider

/**
 * The push notification settings (SettingsScreenType.NOTIFICATIONS, from the menu's
 * notifications row, whose Friends row opens SettingsScreenType.NOTIFICATIONS_FRIENDS): the sports
 * and social channels that can be chosen ([SportChannelsRepository]: the stats sports, and the
 * social channels of the social feature flags), the friends screen's presenter
 * ([NotificationSettingsPresenter]), which reads the user's choices from the notification
 * preferences and the channels of the remote config ([VersionInfoProvider]), and the top-level
 * screen's presenter (notificationsettings.NotificationsSettingsPresenter) with its settings.
 */
val notificationSettingsModule = module {
    // The stats sports that the sport channels sync stores (the app's bundled list until the first sync).
    single { StatsSportManager(androidContext(), get()) }

    single {
        SportChannelsRepository(
            mapper = NotificationChannelsMapper(SportInfoProvider(SportUiMapper(get())), ResourceProvider(androidContext())),
            vendorInfoProvider = VendorInfoProvider(),
            featureFlagsProvider = SocialFeatureFlagsProvider(get<social.ConfigProvider>()),
            installationIdManager = get(),
            statsSportManager = get(),
        )
    } bind NotificationDataProvider::class

    factory {
        NotificationSettingsPresenter(
            mapper = SettingsMapper(),
            notificationSettingsManager = notifications.NotificationSettingsManager(androidContext()),
            notificationDataProvider = get<SportChannelsRepository>(),
            configProvider = get<VersionInfoProvider>(),
            analyticsLogger = analytics.AnalyticsEventLogger(get<analytics.AnalyticsLogger>()),
        )
    }

    // The user's push notification settings (the favourites' switch of the top-level screen).
    single { notificationmanager.NotificationSettingsManager(androidContext()) }

    // A sport's notification settings (SettingsScreenType.NOTIFICATIONS_SPORT): the user's choice of its types, and the screen of a sport (its id).
    single { com.norrivia.menu.settings.sports.SportNotificationChannelsStore(androidContext()) }
    factory { (sportId: Int) ->
        com.norrivia.menu.settings.sports.SettingsNotificationsSportViewModel(sportId, get(), get(), get())
    }

    // The top-level push notification settings (SettingsScreenType.NOTIFICATIONS): sports, favourites, friends.
    factory {
        notificationsettings.NotificationsSettingsPresenter(
            mapper = notificationmapping.NotificationsSettingsMapper(androidContext()),
            notificationDataProvider = get<SportChannelsRepository>(),
            userProvider = get<app.jalvedor.UserSessionProvider>(),
            configProvider = get<VersionInfoProvider>(),
            notificationSettingsManager = get(),
        )
    }
}
