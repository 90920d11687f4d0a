package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/**
 * The latest values of this flow and [other], combined by [transform] each time either emits (once
 * both have emitted).
 */
fun <A, B, R> Flow<A>.createCombinedFlow(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(this, other, transform)

/** What [block] emits for each value of [flow] (none, one or several values of its type). */
fun <T> transformFlow(block: suspend FlowCollector<T>.(T) -> Unit, flow: Flow<T>): Flow<T> =
    flow.transform(block)

/** This flow without repeats: a value equal to the one before it is dropped. */
fun <T> Flow<T>.wrapFlowIfNeeded(): Flow<T> = distinctUntilChanged()
