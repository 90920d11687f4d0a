package apiconfig

/**
 * The addresses and request settings of the casino services, from the app's remote config: the
 * casino API ([apiBaseUrl]), the live casino (QuaveRa) tables service ([quaveRaBaseUrl], ending in
 * a slash: the table states are at `api/{country}/v2/state` under it), the bingo service
 * ([bingoBaseUrl], ending in a slash: its rooms' stream is at `api/{country}/pragmatic/v2/bingo/stream`), the live casino channel
 * service ([channelBaseUrl], none when the build has no channels), and the country, language and
 * platform that the calls name.
 */
data class CasinoApiConfig(
    val apiBaseUrl: String,
    val quaveRaBaseUrl: String,
    val channelBaseUrl: String? = null,
    val countryCode: String? = null,
    val language: String? = null,
    val platform: String? = null,
    val bingoBaseUrl: String? = null,
)
