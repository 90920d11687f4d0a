package linkremote

import io.reactivex.rxjava3.core.Single

/** The short-link service: the short link of the screen [screenName], asked for with [key]. */
interface ShortLinkApi {
    fun request(key: String, screenName: String): Single<String>
}

/** The short-link service's client and its settings ([config]: a linkconfig.LinkConfig). */
open class ShortLinkRemoteSource(
    private val apiSource: Single<ShortLinkApi>,
    private val configSource: () -> Any,
) {
    fun api(): Single<ShortLinkApi> = apiSource

    fun config(): Any = configSource()
}
