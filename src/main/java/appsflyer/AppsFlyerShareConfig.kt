/*
 * Immutable pair of an optional frontend URL and source landing page.
 */
package appsflyer

internal data class AppsFlyerShareConfig(
    val frontendUrl: String?,
    val sourceLandingPage: String?,
)
