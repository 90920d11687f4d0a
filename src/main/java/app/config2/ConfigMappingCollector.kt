/*
 * Turns each remote config value into one of five result types and forwards it to the downstream
 * collector; caseIndex fixes the type once per collector. Every branch casts the value to
 * UserState and reads fixed fields from the owning AppConfigStore's country, environment or
 * language objects. The owner's configs must therefore be of the concrete types the casts name.
 */
package app.config2

import app.config4.AppConfig3
import app.config4.ClientConfig
import appsflyer.AppsFlyerShareConfig
import com.norrivia.core.model.CountryType
import country.model.CountryResult
import domain.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import language.model.LanguageResult
import locale.LocaleProvider
import settings.config.SettingsResult
import remote.config.model.UserState

// Maps each emitted config to the result picked by caseIndex and passes it on downstream.
public final class ConfigMappingCollector(
    public val downstream: FlowCollector<Any?>,
    public val owner: AppConfigStore,
    public val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value; a non-UserState value, or a config of another concrete type,
     * throws ClassCastException, which propagates to whoever collects the flow.
     */
    override suspend fun emit(value: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val userState: UserState = value as UserState
                val username = userState.profile.username
                val countryConfig = owner.countryConfig as AppConfig3
                // For NAPOLEON the list is the fixed 16 codes; for any other country type it holds
                // only countryCode, so a config with countryCode "SE" yields ["SE"].
                val countryList: List<String> = if (countryConfig.country === CountryType.NAPOLEON) listOf("AU", "BE", "BR", "CA", "CO", "DK", "FI", "DE", "IE", "JP", "MX", "NZ", "NO", "RO", "ES", "SE") else listOf(countryConfig.countryCode)
                downstream.emit(CountryResult(username, countryList))
            }
            1 -> {
                val userState: UserState = value as UserState
                val username = userState.profile.username
                val bundleIdSuffix = (owner.countryConfig as AppConfig3).bundleIdSuffix
                downstream.emit(LanguageResult(username, bundleIdSuffix))
            }
            2 -> {
                val userState: UserState = value as UserState
                val userId = userState.userId
                val languageLabels = (owner.countryConfig as AppConfig3).languageLabels
                // languageManager must be a LocaleProvider; the locale is read on every emit, so a
                // locale change shows up with the next remote config value.
                val langKey = (owner.languageManager as LocaleProvider).getLocale()
                downstream.emit(AppsFlyerShareConfig(userId, languageLabels[langKey]))
            }
            3 -> {
                val userState: UserState = value as UserState
                // The domain result pairs the username with analyticsBaseUrl from
                // environmentConfig, which must be a ClientConfig.
                val analyticsBaseUrl = (owner.environmentConfig as ClientConfig).analyticsBaseUrl
                downstream.emit(DomainResult(userState.profile.username, analyticsBaseUrl))
            }
            else -> {
                val userState: UserState = value as UserState
                val username = userState.profile.username
                val bundleIdSuffix = (owner.countryConfig as AppConfig3).bundleIdSuffix
                downstream.emit(SettingsResult(username, bundleIdSuffix))
            }
        }
    }
}
