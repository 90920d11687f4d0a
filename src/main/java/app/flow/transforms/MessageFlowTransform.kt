package app.flow.transforms

import com.norrivia.offer.data.remote.sse.SseMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The server-sent messages of [source] that carry data: keep-alive comments and empty messages
 * are dropped. [action] names the call site.
 */
class MessageFlowTransform(
    private val source: Flow<SseMessage>,
    @JvmField val action: Int,
) : Flow<SseMessage> {
    override suspend fun collect(collector: FlowCollector<SseMessage>) {
        source.collect { message ->
            if (message.data.isNotBlank()) collector.emit(message)
        }
    }
}
