package stats.config

import OQ.n_2

import provider.ProviderState

/**
 * Returns settings.statsEnabled of the given ProviderState, typed as Any?.
 */
internal object ConfigValueExtractor : n_2<ProviderState, Any?> {
    override fun apply_2(config: ProviderState): Any? =
        config.settings.statsEnabled
}
