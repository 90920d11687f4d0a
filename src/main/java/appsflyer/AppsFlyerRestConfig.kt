/*
 * Immutable AppsFlyer settings: an authorization string with a default value and a link id.
 */
package appsflyer

internal data class AppsFlyerRestConfig(
    private val authorization: String = "YOUR_APPSFLYER_AUTHORIZATION",
    val oneLinkId: String,
)
