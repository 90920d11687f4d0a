package statsconfig

/**
 * The stats back end's config: the [languageId] and [regionId] that its calls name, where the
 * match visualisations live ([visualizationUrl]) and the base addresses of its services
 * ([endpoints]).
 */
data class StatsConfig(
    val languageId: String,
    val regionId: String,
    val visualizationUrl: String,
    val endpoints: StatsEndpoints,
)

/** The stats services' base addresses: the REST [api]. */
data class StatsEndpoints(val api: StatsEndpoint)

/** One service's base [url] (ending in "/"). */
data class StatsEndpoint(val url: String)
