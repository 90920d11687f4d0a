package appconfig

import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder

/**
 * The app's configuration as the application, the splash, the betslip and the account streams read
 * it: the country and shared number formats, the build's environment, whether social login is on,
 * and the endpoints and keys of the user services (the user event stream, SEON, Income Access).
 */
interface AppConfig {
    /** The name of the app build that the analytics session reports. */
    val name: String

    /** Whether the country offers social login (the splash's onboarding shows its buttons). */
    val isSocialLoginEnabled: Boolean

    /** The number formats and AppsFlyer key that every country shares. */
    val commonConfig: CommonConfig

    /** The build's country. */
    val countryConfig: CountryConfig

    /** The build's environment (which back ends it talks to). */
    val environmentConfig: SportIdsHolder

    /** The language that the user's event stream is opened in. */
    val languageCode: String

    /** The address of the user's server-sent event stream. */
    val sseUrl: String

    /** Where the SEON device data is sent. */
    val seonEndpoint: String

    /** The address of the push hub (SignalR) that the user's push messages come from. */
    val hubUrl: String

    /** The Income Access tracking keys. */
    val endUserKey: String
    val merchantId: String
    val appId: String
}
