package app.jalvedor

import app.analytics.session.AnalyticsEventRecorder
import app.notifications.NotificationTokenStore
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.sport.debugtools.DebugToolsManager
import app.error.serial.appKoin
import featureapi.SocialSetupContract
import social.config.SocialApiConfig

/**
 * Bundles the user, debug tools, social preferences, notification token and analytics dependencies
 * behind SocialSetupContract.
 */
class SocialSetupDependencies(
    val userProvider: UserSessionProvider,
    val debugToolsManager: DebugToolsManager,
    val socialPreferencesManager: SocialPreferencesManager,
    val notificationPushManager: NotificationTokenStore,
    val clickhouseAnalyticsManager: AnalyticsEventRecorder
) : SocialSetupContract {

    /** The social back end's config (its API address), as Koin serves it; read by the debug tools' data. */
    val socialConfig: SocialApiConfig
        get() = appKoin().get()
}
