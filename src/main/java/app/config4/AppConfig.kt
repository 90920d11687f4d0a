package app.config4

import java.text.NumberFormat

/**
 * The app's config as one value: the remote config's tenant and version, the build's country
 * config (country, currency, time zone, terms link localized to the current language), the shared
 * number formats, and the build's own identity ([appVersion], [clientName], [isTestEnvironment])
 * that analytics reports with the device.
 */
data class AppConfig(
    val tenantId: String,
    val countryCode: String,
    val currencyCode: String,
    val currencySymbol: String,
    val moneyFormat: NumberFormat,
    val oddsFormat: NumberFormat,
    val publicTickets: Boolean,
    val enableSocialLogin: Boolean,
    val configVersion: String,
    val timeZone: String,
    val termsUrl: String,
    val featureSettings: Map<String, Boolean>,
    val appVersion: String = "5.8.0",
    val clientName: String = "sport",
    val isTestEnvironment: Boolean = false,
)
