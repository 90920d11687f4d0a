package streamrest

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import statsconfig.StatsConfig
import streamremote.StreamApi

/**
 * A stream request on the [StreamApi] that it is applied to, at the REST endpoint of [source]'s
 * config, with two ids: [kind] 1 asks for the Infront stream of event [first] for user [second];
 * [kind] 2 asks for a Perform access token for fixture [first] (asset [second] is played with it).
 */
class StreamRequestMapper(
    private val source: StatsStreamRestManager,
    private val first: String,
    private val second: String,
    private val kind: Int,
) : Function<Any, SingleSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(api: Any): SingleSource<Any> {
        val config = source.config() as StatsConfig
        val streamApi = api as StreamApi
        return when (kind) {
            1 -> streamApi.getInfrontStream(
                config.endpoints.api.url + "video-stream/infront/stream/url",
                "application/protobuf",
                first,
                second,
            )
            2 -> streamApi.getPerformAccessToken(
                config.endpoints.api.url + "video-stream/perform/stream/access-token",
                "application/protobuf",
                first,
            )
            else -> throw IllegalArgumentException("Unknown stream request kind $kind")
        } as SingleSource<Any>
    }
}
