package settings

/**
 * The configuration an API service is built for. A service is built again only when the base
 * URL of a new config differs from the one of its current API.
 */
interface ApiConfig {

    /** The base URL that the API's relative endpoint paths resolve against. */
    val baseUrl: String
}
