package matchtickets

import com.norrivia.offer.data.remote.sse.SseTopicApi
import com.norrivia.social.data.Tickets
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** The tickets played on a match; null before they are loaded or without a signed-in user. */
data class MatchTicketsState(val tickets: Tickets?)

/** The tickets back end: its client, given to each subscriber. */
open class MatchTicketsRemoteSource(private val apiSource: Single<SseTopicApi>) {
    fun api(): Single<SseTopicApi> = apiSource
}

/** A match screen's tickets tab logic: it loads the match's tickets from [remoteSource]. */
open class MatchTicketsInteractor(val remoteSource: MatchTicketsRemoteSource)

/** Turns a match's loaded tickets into the tab's state. */
object MatchTicketsMapper {
    @JvmField
    val DEFAULT: Function<Any, Any> = Function { tickets -> MatchTicketsState(tickets as Tickets) }
}
