package com.norrivia.offer.data.remote.sse

/**
 * The state of the offer's SSE update feeds that survives a reconnect: the id of the last update
 * received per feed, sent back as Last-Event-ID so the server resumes after it.
 */
class SseOfferUpdates {

    val lastEventIds: MutableMap<String, String?> = mutableMapOf()

    /** The id to resume [feed] after (null: from the start). */
    fun lastEventId(feed: String): String? = lastEventIds[feed]
}
