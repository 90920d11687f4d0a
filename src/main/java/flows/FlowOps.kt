package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/** The kotlinx flow operators in the call form of the screens' view models. */
object FlowOps {

    /** The latest values of four flows, combined by [transform] (kotlinx combine). */
    @Suppress("UNCHECKED_CAST")
    fun <R> combineFlows(
        flow1: Flow<*>,
        flow2: Flow<*>,
        flow3: Flow<*>,
        flow4: Flow<*>,
        transform: suspend (Any?, Any?, Any?, Any?) -> R,
    ): Flow<R> = combine(flow1, flow2, flow3, flow4) { a, b, c, d -> transform(a, b, c, d) }

    /** The latest values of three flows, combined by [transform] (kotlinx combine). */
    fun <R> combine(
        flow1: Flow<*>,
        flow2: Flow<*>,
        flow3: Flow<*>,
        transform: suspend (Any?, Any?, Any?) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3) { a, b, c -> transform(a, b, c) }

    /** [flow] without its repeated equal values. */
    fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Same as [distinctFlow]. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = distinctFlow(flow)

    /** Same as [flatMapLatestFlow]: the flow of the latest value of [flow] only. */
    fun switchMap(flow: Flow<*>, transform: suspend (Any?) -> Any?): Flow<Any?> = flatMapLatestFlow(flow, transform)

    /** The flow that [transform] makes of the latest value of [flow] (kotlinx flatMapLatest). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun flatMapLatestFlow(flow: Flow<*>, transform: suspend (Any?) -> Any?): Flow<Any?> =
        flow.flatMapLatest { value -> transform(value) as Flow<Any?> }

    /** [flow] with [action] run on each value before it is passed on. */
    @Suppress("UNCHECKED_CAST")
    fun <T> onEachFlow(action: suspend (T) -> Unit, flow: Flow<*>): Flow<T> = (flow as Flow<T>).onEach(action)

    /** [flow] as a state flow of [scope], started by [started], [initial] until its first value. */
    @Suppress("UNCHECKED_CAST")
    fun <T> stateInFlow(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        (flow as Flow<T>).stateIn(scope, started, initial)

    /** The read-only view of [flow]. */
    fun <T> readOnly(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
}
