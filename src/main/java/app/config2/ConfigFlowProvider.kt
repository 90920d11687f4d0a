/*
 * Exposes two cached flows derived from the remote config stream, each built by RemoteConfigFlow
 * with this provider as owner and a different variant, 0 or 1. The local configs are public
 * properties so the mapping code can read them through this. observeConfig exposes only the
 * variant-0 flow, as an Rx Observable.
 */
package app.config2

import app.async.CommonUtils
import app.config4.AppConfigProvider
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.flow.wrapFlowIfNeeded
import app.language.LanguageManager
import app.social.jalvedor.JalvedorConfigProvider
import app.social.jalvedor.SocialConfig
import kotlinx.coroutines.rx3.asObservable
import remote.config.domain.ObserveRemoteConfigUseCase

class ConfigFlowProvider(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    val commonConfig: CommonConfig,
    val environmentConfig: SportIdsHolder,
    val countryConfig: CountryConfig,
    val socialConfig: SocialConfig,
    val languageManager: LanguageManager
) : AppConfigProvider, JalvedorConfigProvider {

    /**
     * Passing this during construction still gives access to the constructor properties, because
     * Kotlin assigns them before body initializers run.
     */
    val localizedStringsFlow = CommonUtils.cacheFlow(
        RemoteConfigFlow(observeRemoteConfigUseCase.configFlow, this, 0)
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    val localizedFlow = CommonUtils.cacheFlow(
        RemoteConfigFlow(observeRemoteConfigUseCase.configFlow, this, 1)
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    override fun observeConfig() = localizedStringsFlow.asObservable()
}
