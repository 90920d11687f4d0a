/*
 * Tags each value with a fixed index and passes it on. In state 0 it goes as an IndexedList to a
 * FlowCollector, and a non-List value throws ClassCastException. In any other state it is sent to
 * a channel as an IndexedValue.
 */
package sport.competitions

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexedEmitter(
    private val index: Int,
    private val state: Int,
    private val source: Any
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (state) {
            0 -> {
                val collector = source as FlowCollector<IndexedList<Any>>
                collector.emit(IndexedList(index, value as List<Any>))
            }
            else -> {
                val channel: SendChannel<IndexedValue<Any>> = source as Channel<IndexedValue<Any>>
                channel.send(IndexedValue(index, value))
                // Yielding after each send lets other coroutines run between values.
                yield()
            }
        }
    }
}
