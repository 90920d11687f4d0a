package streamremote

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import statsconfig.StatsConfig
import streamrest.StatsStreamRestManager

/**
 * Asks the stats back end's Perform stream service (on the [StreamApi] that it is applied to, at
 * the REST endpoint of [remoteSource]'s config) for the stream of asset [assetUuid] for user
 * [userUuid], with the bearer [accessToken]. [kind] 1 is the stream address call.
 */
class PerformStreamUrlCall(
    private val remoteSource: StatsStreamRestManager,
    private val assetUuid: String,
    private val accessToken: String,
    private val userUuid: String,
    private val kind: Int,
) : Function<Any, Single<*>> {

    override fun apply(api: Any): Single<*> = when (kind) {
        1 -> {
            val config = remoteSource.config() as StatsConfig
            (api as StreamApi).fetchPerformStream(
                config.endpoints.api.url + "video-stream/perform/stream/url",
                assetUuid,
                userUuid,
                "Bearer $accessToken",
            )
        }
        else -> throw IllegalArgumentException("Unknown Perform stream call kind $kind")
    }
}
