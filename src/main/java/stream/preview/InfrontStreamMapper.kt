/*
 * Loads the Infront stream preview for a pair of stream id and user, with an integer type
 * selecting the step. The default step needs the user's external UUID. It then fetches the first
 * config and runs the stream request through StreamRequestMapper. Type 0 maps the response to a
 * StreamDataWrapper with the response URL. Type 1 turns any failure into a single error wrapper.
 */
package stream.preview

import com.ixvavan.InfrontSportsStreamInfo
import com.norrivia.stats.data.model.streaming.StreamProviderType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamNotLoggedInException
import streamrest.StreamRequestMapper
import offer.stats.StatsUser

// [type] 0 maps the response, 1 maps an error, any other value loads the stream for a (streamId, user) pair.
@Suppress("UNCHECKED_CAST")
class InfrontStreamMapper(
    private val source: InfrontStreamSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (type) {
            0 -> {
                val response = input as InfrontSportsStreamInfo

                StreamDataWrapper(
                    source = UrlSource(url = response.streamUrl),
                    streamProvider = StreamProviderType.INFRONT
                )
            }
            1 -> {
                val error = input as Throwable

                Observable.just(
                    StreamDataWrapper(
                        e = error,
                        streamProvider = StreamProviderType.INFRONT
                    )
                )
            }
            else -> {
                // Unlike the other mappers, this step gets the user together with the stream id,
                // not from a separate guest check.
                val (streamId, user) = input as Pair<String, StatsUser>

                // The exception is thrown from apply before any request. Inside an Rx operator it
                // becomes an error signal, which the onErrorResumeNext below does not cover.
                val userId =
                    user.externalUuid
                        ?: throw StreamNotLoggedInException("User has to be logged in to preview the stream.")

                val statsStreamRestManager = source.statsStreamRestManager

                // onErrorResumeNext replaces a failed config or stream request with one error
                // wrapper, so subscribers get a value instead of an error.
                statsStreamRestManager
                    .firstConfig()
                    .flatMap(StreamRequestMapper(statsStreamRestManager, streamId, userId, 1))
                    .toObservable()
                    .map(InfrontStreamMapper(source, 0))
                    .onErrorResumeNext(
                        InfrontStreamMapper(source, 1) as Function<Throwable, ObservableSource<Any>>
                    )
            }
        }
}
