package usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** onStart blocks of the home use cases; kind 2 starts the favourite competitions empty. */
class HomeUseCaseLambda(
    private val kind: Int,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        when (kind) {
            2 -> collector.emit(emptyList<Any>())
            else -> throw IllegalArgumentException("No start of kind $kind")
        }
    }
}
