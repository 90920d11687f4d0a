package app.config

/**
 * The remote config as analytics reads it: the [customProperties] the back end sets for the user's
 * segment (name to value; null when the config has none), reported with the user's analytics
 * params.
 */
class RemoteConfigHolder(
    val customProperties: Map<String, String>?,
)
