package tokens

import com.ixvavan.ImgArenaAccessToken
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import statsconfig.StatsConfig
import streamremote.StreamApi
import streamrest.StatsStreamRestManager

/**
 * A token request on the [StreamApi] that it is applied to, at the REST endpoint of [source]'s
 * config: [kind] 5 asks for an IMG Arena access token (in protobuf).
 */
class TokenRequestMapper(
    private val kind: Int,
    private val source: StatsStreamRestManager,
) : Function<Any, SingleSource<ImgArenaAccessToken>> {

    override fun apply(api: Any): SingleSource<ImgArenaAccessToken> = when (kind) {
        5 -> {
            val config = source.config() as StatsConfig
            (api as StreamApi).getImgArenaAccessToken(
                config.endpoints.api.url + "video-stream/imgarena/stream/access-token",
                "application/protobuf",
            )
        }
        else -> throw IllegalArgumentException("Unknown token request kind $kind")
    }
}
