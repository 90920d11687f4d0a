package settings.config

/** The settings config of the user [username]: the build's bundle id suffix. */
data class SettingsResult(
    val username: String,
    val bundleIdSuffix: String,
)
