package analyticsdata

/**
 * The device as the session analytics (Clickhouse) describes it at a session's start: the app's
 * install id, the device's name and ids, the push token, and whether push notifications are on.
 * Ids the device does not give out (advertising, marketing, push before registration) are null.
 */
data class AnalyticsSettings(
    val installId: String,
    val deviceId: String,
    val deviceName: String,
    val advertisingId: String?,
    val marketingId: String?,
    val pushToken: String?,
    val pushNotificationsEnabled: Boolean,
)
