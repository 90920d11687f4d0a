/*
 * Collects a source flow in one of two modes, chosen by state. The suppression lets this file
 * reach the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sport.competitions

import YR.P_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class AbortableFlow(
    private val source: Flow<Any>,
    private val embedded: Int,
    private val state: Int
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (state) {
            // Mode 0 tags each value with the embedded index through IndexedEmitter, so every
            // value must be a List.
            0 -> source.collect(IndexedEmitter(embedded, 0, collector))
            else -> {
                // A new key and counter are made on every collect, so separate collections of this
                // flow share nothing.
                val abortKey = Any()
                val counter = Ref.IntRef()
                try {
                    source.collect(P_2(counter, embedded, collector, abortKey))
                } catch (e: AbortFlowException) {
                    // Only the abort raised for this collection is swallowed.
                    if (e.owner !== abortKey) throw e
                }
            }
        }
    }
}
