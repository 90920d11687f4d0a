package dailyspecialsremote

import io.reactivex.rxjava3.core.Single
import offer.api.IxtaVoApi

/** The daily specials' files: their client ([api]) and settings ([config]: an IxtaVoConfig). */
open class IxtaVoRemoteSource(
    private val apiSource: Single<IxtaVoApi>,
    private val configSource: () -> Any,
) {
    fun api(): Single<IxtaVoApi> = apiSource

    fun config(): Any = configSource()
}
