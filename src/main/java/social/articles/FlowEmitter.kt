/*
 * A reusable suspend function that, each time it is invoked with a collector, emits the same
 * stored content link.
 */
package social.articles

import app.content.model.ContentLink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given [output] once.
 */
class FlowEmitter(private val output: ContentLink) : suspend (FlowCollector<ContentLink>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentLink>) {
        collector.emit(output)
    }
}
