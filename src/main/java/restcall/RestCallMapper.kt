package restcall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import rest.RestManager

/**
 * Turns a configuration into the work of applying it to [restManager] ([mode] 27: the AppsFlyer
 * REST config, which sets up the OneLink API that share links are generated with).
 */
class RestCallMapper(
    private val mode: Int,
    private val restManager: RestManager,
) : Function<Any, CompletableSource> {

    override fun apply(config: Any): CompletableSource = Completable.fromAction { restManager.initialize(config) }
}
