package com.norrivia.offer.data.remote.sse

/** One server-sent event: its id (sent back as Last-Event-ID on reconnect), its type and its data. */
data class SseMessage(
    val id: String?,
    val event: String?,
    val data: String,
)
