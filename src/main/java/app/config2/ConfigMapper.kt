/*
 * Turns a remote UserState plus feature flag state into ticket configuration. It returns Any so
 * one method reference can serve both flows of TicketConfigRepository. Variant 0 builds a
 * TicketApiConfig with server URL, socket path and data version, and any other variant builds a
 * TicketAppConfig with display, format and share settings. Local currency, formats and country
 * come from the owner, whose countryConfig must be an AppConfig3 or the cast throws
 * ClassCastException.
 */
package app.config2

import android.net.Uri
import adapter.AdapterItemFactory
import app.async.CommonUtils
import app.config4.AppConfig3
import app.extensions.containsAny
import app.ticket.socket.TicketSocketOptions
import app.ticket.config.TicketApiConfig
import app.ticket.config.TicketAppConfig
import app.flags.FeatureFlagsState as TicketConfigInput
import app.time.DateTimeUtils
import com.norrivia.core.model.CountryType
import com.norrivia.ticket.data.model.TicketType
import remote.config.model.UserState
import java.net.URL

class ConfigMapper(
    private val owner: TicketConfigRepository,
    private val variant: Int,
) {

    suspend fun mapConfig(config: UserState, flags: TicketConfigInput): Any =
        when (variant) {
            0 -> {
                val remoteConfig = config.ticketSettings
                val commonConfig = owner.commonConfig
                val countryConfig = owner.countryConfig as AppConfig3
                val moneyFormat = commonConfig.moneyFormat
                val currencySymbol = countryConfig.currencySymbol
                val locale = CommonUtils.currentLocale(owner.languageManager)
                // Only scheme and authority of the server URL are kept
                val baseUrl = if (remoteConfig.serverUrl != null) {
                    val url = URL(remoteConfig.serverUrl)
                    url.protocol + "://" + url.authority + "/"
                } else {
                    ""
                }
                // The socket path is built from the full serverUrl when it is present, not from
                // the trimmed baseUrl, so the example above yields /tickets/v2/socket.io. baseUrl
                // is parsed only when serverUrl is null.
                val baseUri = Uri.parse(remoteConfig.serverUrl ?: baseUrl)
                // The !! on getPath() throws NullPointerException if the built Uri has no path.
                val socketOptions = TicketSocketOptions(baseUri.buildUpon().appendEncodedPath("socket.io").build().getPath()!!)
                // Romania and Poland read staticDataVersion from the remote state, and every other
                // country uses defaultStaticDataVersion.
                val staticDataVersion = if (countryConfig.country.containsAny(CountryType.ROMANIA, CountryType.POLAND)) {
                    config.staticDataVersion
                } else {
                    config.defaultStaticDataVersion
                }
                val displayableTypes = TicketType.SPORT
                // In this variant, LOTTO is set only for Romania, while the other variant always
                // uses LOTTO.
                val dedicatedExternal = if (countryConfig.country == CountryType.ROMANIA) TicketType.LOTTO else null
                // A missing expiryTime leaves the expiry null, and the converter is not called.
                val ticketsExpiryTime = remoteConfig.expiryTime?.let { DateTimeUtils.toDateTime(it) }
                TicketApiConfig(
                    flags, moneyFormat, currencySymbol, locale, staticDataVersion, remoteConfig.apiVersion,
                    baseUrl, socketOptions, remoteConfig.socketEnabled, remoteConfig.channel, remoteConfig.region, remoteConfig.source,
                    remoteConfig.shareEnabled, displayableTypes, dedicatedExternal, countryConfig.country, ticketsExpiryTime,
                )
            }
            else -> {
                // This variant reads no server URL. The ticket settings, formats, country display
                // name and share image name are gathered first and then passed to TicketAppConfig,
                // partly as named arguments.
                val remoteConfig = config.ticketSettings
                val displayableTypes = TicketType.SPORT
                val dedicatedExternal = TicketType.LOTTO
                val commonConfig = owner.commonConfig
                val oddsFormat = commonConfig.oddsFormat
                val countryConfig = owner.countryConfig as AppConfig3
                val currencySymbol = countryConfig.currencySymbol
                // The country display name and share image name are resolved by AdapterItemFactory
                // against the remote state, starting from the local country and image values.
                val country = AdapterItemFactory.countryDisplayName(config, countryConfig.country)
                val shareImageDisplayName = AdapterItemFactory.imageDisplayName(config, countryConfig.melriVoImage)
                val publicPath = remoteConfig.publicTickets
                val socialLoginEnabled = countryConfig.enableSocialLogin
                val ticketsExpiryTime = remoteConfig.expiryTime?.let { DateTimeUtils.toDateTime(it) }
                // CommonUtils.shareImageUrl combines the remote state with the local brameVikPath.
                val cashoutSettings = CommonUtils.shareImageUrl(config, countryConfig.brameVikPath)
                val remoteConfig2 = config.ticketSettings
                val shareLinkVersion = remoteConfig2.shareEnabled
                val moneyFormat = commonConfig.moneyFormat
                val integerFormat = commonConfig.integerFormat
                val remoteConfig3 = config.tenantId
                val language = remoteConfig2.liveEnabled
                val staticDataVersion = remoteConfig.dataVersion
                TicketAppConfig(
                    flags, oddsFormat, moneyFormat, integerFormat, currencySymbol, displayableTypes,
                    dedicatedExternal, countryConfig.country, publicPath, socialLoginEnabled, remoteConfig3,
                    country, shareImageDisplayName, cashoutConfirmationDurationMs = staticDataVersion,
                    napoleonTicketsDataMigrationEndDate = ticketsExpiryTime, brameVikTermsUrl = cashoutSettings,
                    isBeltaTixBookieEnabled = shareLinkVersion, isDoubleGenerosityDescriptionVisible = language,
                )
            }
        }
}
