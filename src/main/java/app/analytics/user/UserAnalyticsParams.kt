package app.analytics.user

/**
 * The logged-in user as the analytics services get it: the username, when the user registered
 * (epoch ms; null when not known), the custom properties of the remote config, and the app's
 * installation id.
 */
data class UserAnalyticsParams(
    val username: String?,
    val registrationMillis: Long?,
    val customProperties: Map<String, String>?,
    val installationId: String?,
)
