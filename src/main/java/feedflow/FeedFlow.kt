package feedflow

import jackpot.JackpotsSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.rx3.asFlow

/**
 * [feeds] read again on each emission of [source]; [kind] 1: [source] is the lobby settings'
 * JackpotsSource (the jackpots are read at each settings change).
 */
class FeedFlow(private val feeds: Flow<*>, private val kind: Int, private val source: Any) : Flow<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> (source as JackpotsSource).observe().asFlow().flatMapLatest { feeds }.collect { collector.emit(it) }
            else -> throw IllegalArgumentException("No feed of kind $kind")
        }
    }
}
