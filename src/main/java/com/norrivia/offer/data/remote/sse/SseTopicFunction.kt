package com.norrivia.offer.data.remote.sse

import com.norrivia.social.data.Tickets
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The tickets back end's calls by topic ("ax:match:42": the tickets played on match 42). */
interface SseTopicApi {
    fun getTopicTickets(topic: String): Single<Tickets>
}

/**
 * A call on a topic made once the client is given, picked by [kind]. Kind 13: the tickets of
 * [topic].
 */
class SseTopicFunction(private val topic: String, private val kind: Int) : Function<Any, SingleSource<*>> {
    override fun apply(api: Any): SingleSource<*> = when (kind) {
        13 -> (api as SseTopicApi).getTopicTickets(topic)
        else -> throw IllegalArgumentException("No topic call of kind $kind")
    }
}
