package app.config2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The remote config flow [upstream] mapped by [owner]'s config into the result that [caseIndex]
 * picks (see [ConfigMappingCollector]: 0 countries, 1 language, 2 share links, 3 domains, other
 * settings).
 */
class ConfigMappingFlow(
    private val upstream: Flow<*>,
    private val owner: AppConfigStore,
    private val caseIndex: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ConfigMappingCollector(collector, owner, caseIndex))
    }
}
