package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The latest values of [flows] together, once each has emitted and again whenever one emits.
 * [kind] names the call site. Without [transform] the values come as a list in the order of
 * [flows]; with it, as what [transform] makes of them. No flows give one empty list at once.
 */
class CombinedFlow(
    private val flows: Array<out Flow<*>>,
    @JvmField val kind: Int,
    private val transform: (suspend (Array<Any?>) -> Any)? = null,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        if (flows.isEmpty()) {
            collector.emit(transform?.invoke(emptyArray()) ?: emptyList<Any?>())
            return
        }
        combine<Any?, Any>(flows.map { it }) { values ->
            transform?.invoke(values) ?: values.toList()
        }.collect(collector)
    }
}
