/*
 * Builds the ImgArena stream preview in steps selected by an integer type. The outer step rejects
 * guests and otherwise switches over the stream ids in the source subject to type 1. Type 1
 * fetches the first config, requests an access token, and wraps it or its failure as a DataResult.
 * It then switches into SwitchMapper with the source and stream id. Type 0 turns an
 * ImgArenaStreamInfo into a StreamDataWrapper carrying either a URL source or an error.
 */
package stream.preview

import com.norrivia.stats.data.model.streaming.StreamProviderType
import com.norrivia.stats.data.model.streaming.info.imgarena.ImgArenaStreamInfo
import extensions.invokeIf
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import mappers.SwitchMapper
import rxextensions.asObservable
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamGenericException
import stream.errors.StreamNotLoggedInException
import tokens.TokenRequestMapper
import offer.stats.StatsUser

// [type] 0 maps the stream info, 1 loads the stream, any other value checks the user first.
@Suppress("UNCHECKED_CAST")
class ImgArenaStreamMapper(
    private val source: ImgArenaStreamSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (type) {
            0 -> {
                val imgArenaStreamInfo = input as ImgArenaStreamInfo

                // The primary URL wins when present; the fallback is used only when streamUrl is
                // null. If both are null, urlSource stays null.
                var streamUrl = imgArenaStreamInfo.streamUrl

                if (streamUrl == null) {
                    streamUrl = imgArenaStreamInfo.fallbackStreamUrl
                }

                val urlSource = streamUrl?.let(::UrlSource)

                // invokeIf gets the ImgArena no-URL supplier and the condition that no URL was
                // found. Its result is cast to a nullable exception and passed next to the
                // possibly null source.
                val error = invokeIf(
                    NoStreamUrlErrorSupplier.imgArena,
                    urlSource == null
                ) as StreamGenericException?

                StreamDataWrapper(urlSource, error, StreamProviderType.IMG_ARENA)
            }
            1 -> {
                val streamId = input as String
                val statsStreamRestManager = source.statsStreamRestManager

                // onErrorResumeNext sits before switchMap, so a token failure reaches SwitchMapper
                // as a failed DataResult instead of ending the stream. Errors raised after
                // switchMap are not caught here.
                statsStreamRestManager
                    .firstConfig()
                    .flatMap(TokenRequestMapper(5, statsStreamRestManager))
                    .map(AccessTokenMapper.imgArenaTokenMapper)
                    .toObservable()
                    .onErrorResumeNext(
                        AccessTokenMapper.imgArenaErrorResultMapper as Function<Throwable, ObservableSource<Any>>
                    )
                    .switchMap(SwitchMapper(source, 15, streamId) as Function<Any, ObservableSource<Any>>)
            }
            else -> {
                val user = input as StatsUser

                // A guest gets one not-logged-in wrapper, and no token request is made.
                if (user.isGuest) {
                    StreamDataWrapper(
                        e = StreamNotLoggedInException(
                            "User not logged in to preview the ImgArena stream."
                        ),
                        streamProvider = StreamProviderType.IMG_ARENA
                    ).asObservable()
                } else {
                    // A newer stream id from the subject cancels the token and stream loading for
                    // the previous one.
                    source.subject.switchMap(
                        ImgArenaStreamMapper(source, 1) as Function<String, ObservableSource<Any>>
                    )
                }
            }
        }
}
