/*
 * Maps a ProviderState to its settings.statsEnabled value as an Rx Function.
 */
package stats.config

import io.reactivex.rxjava3.functions.Function

import provider.ProviderState

internal object ConfigValueExtractor : Function<ProviderState, Any?> {
    override fun apply(config: ProviderState): Any? =
        config.settings.statsEnabled
}
