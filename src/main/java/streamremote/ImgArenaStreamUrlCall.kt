package streamremote

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Asks IMG Arena's stream service at [url] (on the [StreamApi] that it is applied to) for the
 * stream of event [eventId], signed with the account's [clientId], the token's [timestamp] and
 * the bearer [accessToken].
 */
class ImgArenaStreamUrlCall(
    private val timestamp: Long,
    private val url: String,
    private val eventId: String,
    private val clientId: String,
    private val accessToken: String,
) : Function<Any, Single<*>> {

    override fun apply(api: Any): Single<*> =
        (api as StreamApi).fetchImgArenaStream(url, eventId, clientId, timestamp, "Bearer $accessToken")
}
