package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/** The latest values of [first] and [second] joined by [transform], once both have emitted. */
fun <A, B, R> combineFlows(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(first, second, transform)

/** [flow] with [action] run on the collector before it starts (e.g. to emit a first value). */
fun <T> withStartAction(action: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>): Flow<T> =
    flow.onStart(action)
