/*
 * Builds the BetRadar stream preview as an observable of StreamDataWrapper values, using one class
 * whose integer type selects the step. The outer step takes a StatsUser. A guest gets a single
 * not-logged-in wrapper. For other users it switches over the stream ids in the source subject to
 * type 2. Type 2 fetches the first config, requests the stream through SwitchMapper, and maps the
 * response with type 0. Any failure is mapped by type 1 into an error wrapper.
 */
package stream.preview

import com.ixvavan.BetradarStreamInfo
import com.norrivia.stats.data.model.streaming.StreamProviderType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import mappers.SwitchMapper
import rxextensions.asObservable
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamNotLoggedInException
import offer.stats.StatsUser

// [type] 0 maps the response, 1 maps an error, 2 loads the stream, any other value checks the user first.
@Suppress("UNCHECKED_CAST")
class BetRadarStreamMapper(
    private val source: BetRadarStreamSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (type) {
            0 -> {
                val response = input as BetradarStreamInfo

                StreamDataWrapper(
                    source = UrlSource(url = response.streamUrl),
                    streamProvider = StreamProviderType.BET_RADAR
                )
            }
            1 -> {
                val error = input as Throwable

                Observable.just(
                    StreamDataWrapper(
                        e = error,
                        streamProvider = StreamProviderType.BET_RADAR
                    )
                )
            }
            // The request starts only after firstConfig emits. onErrorResumeNext swaps any failure
            // in the chain for a single error wrapper, so the inner observable completes normally
            // and the outer switchMap keeps listening for new ids.
            2 -> {
                val streamId = input as String
                val statsStreamRestManager = source.statsStreamRestManager

                statsStreamRestManager
                    .firstConfig()
                    .flatMap(SwitchMapper(statsStreamRestManager, 7, streamId) as Function<Any, SingleSource<Any>>)
                    .toObservable()
                    .map(BetRadarStreamMapper(source, 0))
                    .onErrorResumeNext(
                        BetRadarStreamMapper(source, 1) as Function<Throwable, ObservableSource<Any>>
                    )
            }
            else -> {
                val user = input as StatsUser

                // A guest never subscribes to the subject, so no config or stream request is made.
                if (user.isGuest) {
                    StreamDataWrapper(
                        e = StreamNotLoggedInException(
                            "User not logged in to preview the BetRadar stream."
                        ),
                        streamProvider = StreamProviderType.BET_RADAR
                    ).asObservable()
                } else {
                    // switchMap cancels the load for an earlier id when a new id arrives. Because
                    // the subject is a BehaviorSubject, an id set before subscription is loaded at
                    // once.
                    source.subject.switchMap(
                        BetRadarStreamMapper(source, 2) as Function<String, ObservableSource<Any>>
                    )
                }
            }
        }
}
