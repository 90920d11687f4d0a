/*
 * Builds the Perform stream preview in steps selected by an integer type. The outer step rejects
 * guests and otherwise switches over the StreamUuids values in the source subject to type 1. Type
 * 1 fetches the first config, requests an access token for the fixture and asset, and wraps it or
 * its failure as a DataResult. It then switches into SwitchMapper with the asset id. Type 0 picks
 * a launcher from a PerformStreamInfo and returns either its URL or a no-URL error.
 */
package stream.preview

import com.norrivia.stats.data.model.streaming.StreamProviderType
import com.norrivia.stats.data.model.streaming.info.perform.PerformStreamInfo
import extensions.invokeIf
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import mappers.SwitchMapper
import rxextensions.asObservable
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamGenericException
import stream.errors.StreamNotLoggedInException
import streamrest.StreamRequestMapper
import offer.stats.StatsUser

// [type] 0 maps the stream info, 1 loads the stream, any other value checks the user first.
@Suppress("UNCHECKED_CAST")
class PerformStreamMapper(
    private val source: PerformStreamSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (type) {
            0 -> {
                val performStreamInfo = input as PerformStreamInfo
                val launchers = performStreamInfo.streamData.launchers

                // Prefers the "hlsmed" launcher.
                val launcher = launchers.firstOrNull { streamLauncher ->
                    streamLauncher.format == "hlsmed"
                } ?: launchers?.firstOrNull()

                val urlSource = launcher?.url?.let(::UrlSource)

                // invokeIf gets the Perform supplier and the no-URL condition. Its result is cast
                // to a nullable exception and stored beside the source.
                val error = invokeIf(
                    NoStreamUrlErrorSupplier.perform,
                    urlSource == null
                ) as StreamGenericException?

                StreamDataWrapper(urlSource, error, StreamProviderType.PERFORM)
            }
            1 -> {
                val uuids = input as StreamUuids
                val statsStreamRestManager = source.statsStreamRestManager

                // The fixture and asset ids go to StreamRequestMapper in that order, with mode 2.
                // The token is wrapped before toObservable, and failures become a failed
                // DataResult before switchMap. Only the asset id is passed on to SwitchMapper.
                statsStreamRestManager
                    .firstConfig()
                    .flatMap(StreamRequestMapper(statsStreamRestManager, uuids.fixture, uuids.asset, 2))
                    .map(AccessTokenMapper.performTokenMapper)
                    .toObservable()
                    .onErrorResumeNext(
                        AccessTokenMapper.performErrorResultMapper as Function<Throwable, ObservableSource<Any>>
                    )
                    .switchMap(SwitchMapper(source, 16, uuids.asset) as Function<Any, ObservableSource<Any>>)
            }
            else -> {
                val user = input as StatsUser

                if (user.isGuest) {
                    StreamDataWrapper(
                        e = StreamNotLoggedInException(
                            "User not logged in to preview the Perform stream."
                        ),
                        streamProvider = StreamProviderType.PERFORM
                    ).asObservable()
                } else {
                    // A newer StreamUuids value from the subject cancels the request for the
                    // previous pair.
                    source.subject.switchMap(
                        PerformStreamMapper(source, 1) as Function<StreamUuids, ObservableSource<Any>>
                    )
                }
            }
        }
}
