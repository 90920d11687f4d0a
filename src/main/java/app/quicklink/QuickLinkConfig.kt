/*
 * Quick-link settings: base URL, target, and a platform and app version that have defaults.
 */
package app.quicklink

data class QuickLinkConfig(
    val baseUrl: String,
    val target: String,
    val platform: String = "android",
    val appVersion: String = "5.8.0"
)
