package app.analytics.profile

import com.norrivia.analytics.prefs.InstallationIdPreferencesManager

/**
 * What the user's analytics profile is built from besides the user: the [configManager] (an
 * app.config.ConfigManager, whose remote config gives the custom properties) and the
 * [installationProvider] that keeps the app's installation id.
 */
class ProfileData(
    val configManager: Any,
    val installationProvider: InstallationIdPreferencesManager,
)
