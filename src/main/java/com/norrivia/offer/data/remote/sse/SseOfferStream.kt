package com.norrivia.offer.data.remote.sse

/**
 * The state of the offer's SSE stream that survives a reconnect: the id of the last event received
 * per topic, sent back as Last-Event-ID so the server resumes after it.
 */
class SseOfferStream {

    val lastEventIds: MutableMap<String, String?> = mutableMapOf()

    /** The id to resume [topic] after (null: from the start). */
    fun lastEventId(topic: String): String? = lastEventIds[topic]
}
