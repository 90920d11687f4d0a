@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package YR

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Passes the first [limit] values on to [downstream] and then aborts the upstream collection with
 * an [AbortFlowException] owned by [owner], which the collecting flow catches (the take operator).
 * [counter] counts the values passed so far.
 */
class P_2(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<Any>,
    private val owner: Any,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        counter.element += 1
        if (counter.element < limit) {
            downstream.emit(value)
        } else {
            downstream.emit(value)
            throw AbortFlowException(owner)
        }
    }
}
