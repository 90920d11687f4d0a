/*
 * Builds the Twitch stream preview. The outer step rejects guests with a not-logged-in wrapper.
 * For other users it switches over the channel names in the source subject to type 0. Type 0 makes
 * no request: it builds the player URL straight from the channel name and emits one
 * StreamDataWrapper with no error.
 */
package stream.preview

import com.norrivia.stats.data.model.streaming.StreamProviderType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import rxextensions.asObservable
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamNotLoggedInException
import offer.stats.StatsUser

// [type] 0 builds the player URL for a channel, any other value checks the user first.
@Suppress("UNCHECKED_CAST")
class TwitchStreamMapper(
    private val source: TwitchStreamSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (type) {
            0 -> {
                val channelName = input as String

                // The wrapper is returned inside Observable.just because switchMap needs an
                // observable source from this step.
                Observable.just(
                    StreamDataWrapper(
                        UrlSource(url = "https://player.twitch.tv/?channel=$channelName&parent=sportsbook.example"),
                        null,
                        StreamProviderType.TWITCH
                    )
                )
            }
            else -> {
                val user = input as StatsUser

                if (user.isGuest) {
                    StreamDataWrapper(
                        e = StreamNotLoggedInException(
                            "User not logged in to preview the Twitch stream."
                        ),
                        streamProvider = StreamProviderType.TWITCH
                    ).asObservable()
                } else {
                    // When a new channel name is emitted, switchMap moves to its URL and drops the
                    // earlier one.
                    source.subject.switchMap(
                        TwitchStreamMapper(source, 0) as Function<String, ObservableSource<Any>>
                    )
                }
            }
        }
}
