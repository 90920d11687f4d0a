package app.config

/**
 * The configs the app currently runs with: the [remoteConfig] that the back end served last and
 * the build's [appConfig]. Readers cast each to the config type they read (the remote config's
 * holder, app.config4.AppConfig).
 */
class ConfigManager(
    val remoteConfig: Any,
    val appConfig: Any,
)
