package app.jalvedor

import app.analytics.session.AnalyticsEventRecorder
import app.notifications.NotificationTokenStore
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.sport.debugtools.DebugToolsManager
import featureapi.SocialSetupContract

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
) : SocialSetupContract
