/*
 * Emits the ChatMessageActions object exactly once into whatever collector it is given.
 */
package app.leagues

import kotlinx.coroutines.flow.FlowCollector

class ConfigLoadedEmitter : suspend (FlowCollector<ChatMessageActions>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatMessageActions>) {
        collector.emit(ChatMessageActions)
    }
}
