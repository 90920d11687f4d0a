package providers

/**
 * The general analytics settings, in effect while the user allows statistics: the application
 * name and the device id that every event of the stats provider's analytics carries.
 */
data class AnalyticsSettings(
    val applicationName: String,
    val deviceId: String,
)
