/*
 * Supplies ticket API and ticket app configuration as two cached flows. Both combine the remote
 * config with the default feature flags through ConfigMapper: variant 0 for the API config and
 * variant 1 for the app config. The flows carry Any, so the observe methods cast each value to its
 * expected type before handing it out as an Rx Observable.
 */
package app.config2

import app.async.CommonUtils
import app.jalvedor.FeatureFlagStore
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.flow.combineFlow
import app.flow.wrapFlowIfNeeded
import language.LanguageManager
import app.social.jalvedor.SocialConfig
import app.ticket.config.TicketApiConfig
import app.ticket.config.TicketApiConfigProvider
import app.ticket.config.TicketAppConfig
import app.ticket.config.TicketAppConfigProvider
import kotlinx.coroutines.rx3.asObservable
import remote.config.domain.ObserveRemoteConfigUseCase

class TicketConfigRepository(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagStore,
    val commonConfig: CommonConfig,
    val countryConfig: CountryConfig,
    val socialConfig: SocialConfig,
    val languageManager: LanguageManager
) : TicketApiConfigProvider,
    TicketAppConfigProvider {

    val ticketsFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow.combineFlow(
            featureFlagsProvider.defaultFlags,
            ConfigMapper(this, 0)::mapConfig,
        ).wrapFlowIfNeeded(),
        0L,
        3,
    )

    val liveTicketsFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow
            .combineFlow(
                featureFlagsProvider.defaultFlags,
                ConfigMapper(this, 1)::mapConfig,
            )
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    /**
     * Rx cast turns a value of another type into a ClassCastException error. ConfigMapper variant
     * 0 returns only TicketApiConfig, which matches ticketsFlow.
     */
    override fun observeTickets() = ticketsFlow.asObservable().cast(TicketApiConfig::class.java)

    /**
     * ConfigMapper variant 1 returns only TicketAppConfig, so this cast matches what
     * liveTicketsFlow carries.
     */
    override fun observeLiveTickets() = liveTicketsFlow.asObservable().cast(TicketAppConfig::class.java)
}
