package config

/**
 * The app config that the stats, video and search start-up calls are made with: the content
 * [locale] ("en-GB"), the build's [countryCode] and the back-end services' base addresses
 * ([endpoints]).
 */
data class ConfigState(
    val locale: String,
    val countryCode: String,
    val endpoints: Endpoints,
) {
    /** The base addresses of the back-end services. */
    data class Endpoints(val stats: Endpoint)

    /** One service's [baseUrl], ending in "/". */
    data class Endpoint(val baseUrl: String)
}
