package com.norrivia.offer.data.remote.sse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The messages of the batches in [source], in order; of several messages with the same event
 * type in one batch only the last is kept, since it replaces the ones before. [action] names the
 * call site.
 */
class SseBufferFlow(
    private val source: Flow<List<SseMessage>>,
    private val client: PellaDexSseClient,
    @JvmField val action: Int,
) : Flow<SseMessage> {
    override suspend fun collect(collector: FlowCollector<SseMessage>) {
        source.collect { batch ->
            val latest = LinkedHashMap<String?, SseMessage>()
            batch.forEach { message ->
                latest.remove(message.event)
                latest[message.event] = message
            }
            latest.values.forEach { collector.emit(it) }
        }
    }
}
