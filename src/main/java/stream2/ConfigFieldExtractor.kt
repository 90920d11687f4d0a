/*
 * Maps a provider state to its config value, as an RxJava mapping function.
 */
package stream2

import provider.ProviderState
import io.reactivex.rxjava3.functions.Function

object ConfigFieldExtractor : Function<ProviderState, Any> {
    override fun apply(v: ProviderState): Any = v.config.value
}
