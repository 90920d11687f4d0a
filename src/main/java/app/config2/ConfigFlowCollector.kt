/*
 * Adapts a collector of remote UserState values into one that emits app-level config objects.
 * Variant 0 builds an AppConfig, and any other value builds a JalvedorConfig. Each emit casts the
 * incoming value to UserState, merges it with the owner's local country, common and environment
 * config, and forwards the result to the downstream collector.
 */
package app.config2

import app.adapter.AdapterItemFactory
import app.async.CommonUtils
import app.config4.AppConfig
import app.config4.AppConfig3
import app.config4.AppEnvironmentConfig
import app.social.jalvedor.JalvedorConfig
import kotlinx.coroutines.flow.FlowCollector
import remote.config.model.UserState

class ConfigFlowCollector(
    private val downstream: FlowCollector<Any>,
    private val owner: ConfigFlowProvider,
    private val variant: Int,
) : FlowCollector<Any> {

    /**
     * Local values are read from owner on every emit, so a change there shows up with the next
     * remote update. A value that is not a UserState, or a countryConfig that is not an
     * AppConfig3, throws ClassCastException and fails the collecting flow.
     */
    override suspend fun emit(config: Any) {
        when (variant) {
            0 -> {
                val remoteConfig = config as UserState
                // Tenant, public ticket path, config version and feature settings come from the
                // remote state. Country, currency, time zone and social login come from the local
                // AppConfig3. The terms URL is localized against the remote state with the locale
                // current at emit time.
                downstream.emit(
                    AppConfig(
                        remoteConfig.tenantId,
                        (owner.countryConfig as AppConfig3).countryCode,
                        (owner.countryConfig as AppConfig3).currencyCode,
                        (owner.countryConfig as AppConfig3).currencySymbol,
                        owner.commonConfig.moneyFormat,
                        owner.commonConfig.oddsFormat,
                        remoteConfig.ticketSettings.publicTickets,
                        (owner.countryConfig as AppConfig3).enableSocialLogin,
                        remoteConfig.configVersion,
                        (owner.countryConfig as AppConfig3).timeZone,
                        AdapterItemFactory.localize(
                            remoteConfig,
                            (owner.countryConfig as AppConfig3).termsUrl,
                            CommonUtils.currentLocale(owner.languageManager),
                        ),
                        remoteConfig.appSettings.featureSettings,
                    )
                )
            }
            else -> {
                val remoteConfig = config as UserState
                // Stake and selection limits come from the remote jalvedor settings. Currency and
                // API environment come from local config. A non-AppEnvironmentConfig environment
                // throws ClassCastException.
                downstream.emit(
                    remoteConfig.jalvedor.run {
                        JalvedorConfig(
                            maxSelections,
                            minStake,
                            maxStake,
                            defaultStake,
                            (owner.countryConfig as AppConfig3).currencyCode,
                            (owner.environmentConfig as AppEnvironmentConfig).apiEnvironment,
                        )
                    }
                )
            }
        }
    }
}
