package appconfig

/** The app's remote configuration as last loaded; [config] holds the values the features read. */
data class AppConfigState(val config: RemoteAppConfig)

/** The remotely configured feature settings; [exploreFeed] is null when the config has none. */
data class RemoteAppConfig(val exploreFeed: ExploreFeedConfig? = null)

/**
 * The explore feed's remote settings: whether it is on ([enabled], null when not set), the
 * names of the filters it offers and the filter that is selected first.
 */
data class ExploreFeedConfig(
    val enabled: Boolean? = null,
    val filters: List<String>? = null,
    val defaultFilter: String? = null,
)
