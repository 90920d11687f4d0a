/*
 * Chooses what a collector receives by kind: kind 0 forwards every value of the owner's video
 * stream flow; any other kind forwards a flow built from the stored streams, the incoming value
 * and the numbers 5 and 6.
 */
package app.video

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.pelladex.flow.ListMappedFlowCollector

internal class FlowTransformBuilder(private val kind: Int, private val owner: ChatPresenter) {
    suspend fun collect(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> collector.emitAll(owner.videoStreamFlow)
            else -> collector.emitAll(
                ListMappedFlowCollector(
                    ListMappedFlowCollector(owner.videoStreamStorage.streams, value as List<*>?, 5),
                    value,
                    6,
                ),
            )
        }
    }
}
