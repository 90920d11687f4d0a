/*
 * Bundles the app configuration with whether the app is available on the Google Play Store.
 */
package talsario

import app.config4.AppConfig

public data class TalsaRioInputData(
    val appConfig: AppConfig,
    val isAvailableOnGooglePlayStore: Boolean
)
