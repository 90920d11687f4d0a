package network

/** An API configuration that names its base URL. */
interface ApiConfiguration : app.config.ApiConfiguration {
    val baseUrl: String
}
