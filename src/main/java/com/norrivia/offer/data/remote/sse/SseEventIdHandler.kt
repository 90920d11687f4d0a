package com.norrivia.offer.data.remote.sse

import kotlin.jvm.internal.Ref

/**
 * Remembers the id of each message read, so that a reconnect resumes after it; a message without
 * id leaves the last one, or sets [defaultId] when one is given.
 */
class SseEventIdHandler(
    private val lastEventId: Ref.ObjectRef<String>,
    private val defaultId: String?,
    @JvmField val action: Int,
) : (SseMessage) -> Unit {
    override fun invoke(message: SseMessage) {
        val id = message.id ?: defaultId
        if (id != null) lastEventId.element = id
    }
}
