/*
 * Sends one Unit value to the collector, then returns.
 */
package app.video

import kotlinx.coroutines.flow.FlowCollector

internal object UnitFlowCollector {
    suspend fun collect(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
