package app.ticket.config

import Xt.FeatureFlagsProvider
import android.net.Uri
import app.config4.AppConfig3
import app.config4.CommonConfig
import app.flags.FeatureFlagsState
import app.ticket.socket.TicketSocketOptions
import app.ticketconfig.TicketFeatureConfig
import com.google.gson.JsonObject
import com.norrivia.core.model.CountryType
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import com.norrivia.ticket.data.model.TicketType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import language.LanguageManager
import org.joda.time.DateTime
import remoteconfig.RemoteConfigLoader

/**
 * The ticket configs of the program as it starts: the ticket services of the remote config that
 * [remoteConfigLoader] loaded last (its "tickets" section: ticketApiBaseUrl, ticketCreateApiBaseUrl,
 * ticketSocketUrl, cashoutApiBaseUrl, cashoutEnabled, beltaTixBaseUrl, beltaTixEnvironmentPath,
 * beltaTixBookieEnabled, retailEnabled, staticDataUrl, socialTicketMetaDataImageUrl,
 * cashoutConfirmationDurationMs, brameVikTermsUrl; a service without its own entry is served by
 * the ticketSettings' serverUrl), the build's country and formats ([countryConfig],
 * [commonConfig], [languageManager]) and the ticket flags ([featureFlagsProvider]). Each config
 * again whenever the remote config or the flags change; nothing while the config names no ticket
 * service.
 *
 * It stands in for app.config2.TicketConfigRepository while that one can't be built (its
 * FeatureFlagStore and ConfigMapper need classes that no file declares yet); once it compiles, it
 * takes this one's place in the ticket module.
 */
class RemoteTicketConfigProvider(
    private val remoteConfigLoader: RemoteConfigLoader,
    private val featureFlagsProvider: FeatureFlagsProvider,
    private val commonConfig: CommonConfig,
    private val countryConfig: AppConfig3,
    private val languageManager: LanguageManager,
) : TicketApiConfigProvider, TicketAppConfigProvider {

    override fun observeTickets(): Observable<TicketApiConfig> =
        observeInputs().map { (config, flags) -> toApiConfig(config, flags) }.distinctUntilChanged()

    override fun observeLiveTickets(): Observable<TicketAppConfig> =
        observeInputs().map { (config, flags) -> toAppConfig(config, flags) }.distinctUntilChanged()

    /** Each loaded remote config that names a ticket service, with the current ticket flags. */
    private fun observeInputs(): Observable<Pair<ApiRemoteConfig, TicketFeatureConfig>> =
        Observables.combineLatest(
            remoteConfigLoader.latest.filterNotNull().filter { config -> ticketApiBaseUrl(config) != null }.asObservable(),
            featureFlagsProvider.featureFlags,
        )

    private fun toApiConfig(config: ApiRemoteConfig, flags: TicketFeatureConfig): TicketApiConfig {
        val tickets = config.tickets
        val apiBaseUrl = ticketApiBaseUrl(config).orEmpty()
        val serverUri = Uri.parse(config.ticketSettings?.serverUrl ?: apiBaseUrl)
        val country = countryConfig.country
        return TicketApiConfig(
            featureFlags = toFeatureFlags(flags),
            moneyFormat = commonConfig.moneyFormat,
            currency = countryConfig.currencySymbol,
            locale = config.locale ?: languageManager.getLocale().toLanguageTag(),
            ticketCreateApiBaseUrl = tickets.text("ticketCreateApiBaseUrl") ?: apiBaseUrl,
            ticketApiBaseUrl = apiBaseUrl,
            // The socket is served at the ticket server's scheme and authority.
            ticketSocketUrl = tickets.text("ticketSocketUrl") ?: "${serverUri.scheme}://${serverUri.encodedAuthority}/",
            ticketSocketOptions = TicketSocketOptions(serverUri.buildUpon().appendEncodedPath("socket.io").build().path.orEmpty()),
            cashoutEnabled = tickets.flag("cashoutEnabled") ?: config.appSettings?.featureSettings?.get("cashout") ?: false,
            cashoutApiBaseUrl = tickets.text("cashoutApiBaseUrl") ?: apiBaseUrl,
            beltaTixBaseUrl = tickets.text("beltaTixBaseUrl").orEmpty(),
            beltaTixEnvironmentPath = tickets.text("beltaTixEnvironmentPath").orEmpty(),
            isBeltaTixBookieEnabled = tickets.flag("beltaTixBookieEnabled") ?: false,
            mainTicketType = TicketType.SPORT,
            // Only Romania has the lotto tickets of its other app beside the sport tickets.
            otherAppTicketType = if (country == CountryType.ROMANIA) TicketType.LOTTO else null,
            countryType = country,
            napoleonTicketsDataMigrationEndDate = expiryTime(config),
        )
    }

    private fun toAppConfig(config: ApiRemoteConfig, flags: TicketFeatureConfig): TicketAppConfig {
        val tickets = config.tickets
        return TicketAppConfig(
            featureFlags = toFeatureFlags(flags),
            oddsFormat = commonConfig.oddsFormat,
            moneyFormat = commonConfig.moneyFormat,
            wholeNumberFormat = commonConfig.wholeNumberFormat,
            currency = countryConfig.currencySymbol,
            mainTicketType = TicketType.SPORT,
            otherAppTicketType = TicketType.LOTTO,
            countryType = countryConfig.country,
            isRetailEnabled = tickets.flag("retailEnabled") ?: false,
            isSocialEnabled = countryConfig.enableSocialLogin,
            staticDataUrl = tickets.text("staticDataUrl").orEmpty(),
            shareMetaDataImageUrl = countryConfig.melriVoImage,
            socialTicketMetaDataImageUrl = tickets.text("socialTicketMetaDataImageUrl") ?: countryConfig.melriVoImage,
            cashoutConfirmationDurationMs = tickets.number("cashoutConfirmationDurationMs") ?: DEFAULT_CASHOUT_CONFIRMATION_MS,
            napoleonTicketsDataMigrationEndDate = expiryTime(config),
            brameVikTermsUrl = tickets.text("brameVikTermsUrl"),
            isBeltaTixBookieEnabled = tickets.flag("beltaTixBookieEnabled") ?: false,
            isDoubleGenerosityDescriptionVisible = !flags.isDoubleGenerosityRemovalEnabled,
        )
    }

    private fun toFeatureFlags(flags: TicketFeatureConfig) = FeatureFlagsState(
        isBeltaTixEnabled = flags.isBeltaTixEnabled,
        isCopySelectionEnabled = flags.isCopySelectionEnabled,
    )

    /** The ticket service's address: its own entry, else the ticket server of the ticket settings. */
    private fun ticketApiBaseUrl(config: ApiRemoteConfig): String? =
        config.tickets.text("ticketApiBaseUrl") ?: config.ticketSettings?.serverUrl?.takeIf { it.isNotBlank() }

    /** A malformed expiry time counts as none. */
    private fun expiryTime(config: ApiRemoteConfig): DateTime? =
        config.ticketSettings?.expiryTime?.let { runCatching { DateTime.parse(it) }.getOrNull() }

    private fun JsonObject?.text(key: String): String? =
        this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    private fun JsonObject?.flag(key: String): Boolean? =
        this?.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean

    private fun JsonObject?.number(key: String): Int? =
        this?.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

    private companion object {
        /** How long a cashout confirmation shows when the config names no duration. */
        const val DEFAULT_CASHOUT_CONFIRMATION_MS = 3_000
    }
}
