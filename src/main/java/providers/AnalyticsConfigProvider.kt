package providers

import kotlinx.coroutines.flow.Flow

/** The analytics part of the app config. */
interface AnalyticsConfigProvider {

    /** The settings that analytics events are sent with. */
    val configGeneralAnalytics: AnalyticsSettings

    /** The country config as it is loaded and changes; its first value marks the config ready. */
    val countryState: Flow<Any>
}
