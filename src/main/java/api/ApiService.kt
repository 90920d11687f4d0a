package api

/**
 * The Retrofit API that an app.api2.ApiServiceProvider builds for each config; its calls go to the
 * config's base URL with JSON bodies.
 */
interface ApiService
