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
 * notifications row): the sports and social channels that can be chosen
 * ([SportChannelsRepository]: the stats sports, and the social channels of the social feature
 * flags) and the settings screen's presenter ([NotificationSettingsPresenter]), which reads the
 * user's choices from the notification preferences and the channels of the remote config
 * ([VersionInfoProvider]).
 */
val notificationSettingsModule = module {
    // The stats sports that the sport channels sync stores (empty until the first sync).
    single { StatsSportManager() }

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
}
