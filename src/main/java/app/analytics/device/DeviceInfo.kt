package app.analytics.device

/**
 * The device and the app as the analytics services get them: the device's name, the app's version
 * and build version, the installation id, the advertising id (null when it can't be read), the
 * store the app came from ("google", "huawei"), whether notifications are on, and the build's
 * country, client name and environment.
 */
data class DeviceInfo(
    val deviceName: String?,
    val appVersion: String?,
    val buildVersion: String?,
    val installationId: String?,
    val advertisingId: String?,
    val storeName: String,
    val notificationsEnabled: Boolean,
    val countryCode: String?,
    val clientName: String?,
    val isTestEnvironment: Boolean,
)
