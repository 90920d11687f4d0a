@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tickets

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal as combineFlows

/** Flow helpers that the Java flow classes call with their continuation first. */
object TicketUtils {

    /**
     * combine: collects every flow of [flows] at once and, each time one emits (once all have
     * emitted), runs [transform] on [collector] with the latest value of each, in the order of
     * [flows]. [arrayFactory] makes the array those values are put in. Returns when all flows
     * end, or COROUTINE_SUSPENDED while it runs on [continuation].
     */
    @JvmStatic
    fun combineInternal(
        continuation: Continuation<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Any?,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<Any?>>,
    ): Any? {
        val block: suspend () -> Unit = {
            collector.combineFlows(flows, arrayFactory) { values -> transform(this, values) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
