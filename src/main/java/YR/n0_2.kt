package YR

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.scan

/**
 * scan over [flow]: [initial] first, then for each value of [flow] what [operation] makes of the
 * value before it (the accumulator) and that value.
 */
class n0_2(
    private val initial: Any?,
    private val operation: suspend (Any?, Any?) -> Any?,
    private val flow: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.scan(initial) { accumulator, value -> operation(accumulator, value) }.collect(collector)
    }
}
