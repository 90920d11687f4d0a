package configflow

import app.config2.EnvironmentFlagStore
import app.offer.odds.OfferFlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offerconfig.OfferFeatureConfig
import remote.config.model.UserState

/**
 * The remote config flow [upstream] (the app's [UserState]s) mapped by a config store ([owner])
 * into the state that [mode] picks: 9 the offer config of the feature flag store (the odds in the
 * build's odds format, [OfferFlagProvider.commonConfig]'s), 10 the country flag of the environment store (who the config
 * was fetched for, with the country of the build's [EnvironmentFlagStore.countryConfig]).
 */
class RemoteConfigMappingFlow(
    private val upstream: Flow<*>,
    private val owner: Any,
    private val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value as UserState)) }
    }

    private fun map(userState: UserState): Any? = when (mode) {
        9 -> OfferFeatureConfig(oddsFormat = (owner as OfferFlagProvider).commonConfig.oddsFormat)
        10 -> CountryFlag(userState.profile.username, (owner as EnvironmentFlagStore).countryConfig.country)
        else -> throw UnsupportedOperationException("RemoteConfigMappingFlow mode $mode of ${owner.javaClass.simpleName} has no case")
    }
}

/** The country of the build ([country]) for the config fetched for [username]. */
data class CountryFlag(val username: String, val country: Any)
