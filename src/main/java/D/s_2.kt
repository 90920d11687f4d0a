package D

import YR.D_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The coroutine and flow helpers that the app calls by their short names. The blocks come as the
 * app writes them: its suspend lambda classes, Kotlin suspend lambdas, or plain function
 * references; [call] runs each by its arity.
 */
@Suppress("UNCHECKED_CAST")
object s_2 {

    /** Runs [block] with [value]: a one-parameter function directly, a suspend one suspending. */
    private suspend fun call(block: Any, value: Any?): Any? = when (block) {
        is Function2<*, *, *> -> (block as suspend (Any?) -> Any?).invoke(value)
        is Function1<*, *> -> (block as (Any?) -> Any?).invoke(value)
        else -> throw ClassCastException("${block.javaClass.name} is not a function of one value")
    }

    /** Emits [result] downstream, or every value of it when it is a flow. */
    private suspend fun FlowCollector<Any?>.emitResult(result: Any?) {
        if (result is Flow<*>) emitAll(result as Flow<Any?>) else emit(result)
    }

    /**
     * flatMapLatest/mapLatest: each value of [flow] goes through [transform]; a flow result is
     * followed and a plain result emitted, and a new value cancels the work on the one before.
     * Typed as a flow of non-null values, as its callers turn it into Rx streams.
     */
    @JvmStatic
    fun d3(flow: Flow<*>, transform: Any): Flow<Any> =
        (flow as Flow<Any?>).transformLatest { value -> emitResult(call(transform, value)) } as Flow<Any>

    /** flatMapConcat/map: like [d3], but each value's work runs to its end, in order. */
    /** map over a state: each value of [flow] becomes what [transform] makes of it. */
    @JvmStatic
    fun <T, R : Any> o2(mapping: (T) -> R, flow: MutableStateFlow<T>): Flow<R> =
        flow.transform { value -> emit(mapping(value)) }

    @JvmStatic
    fun o2(transform: Any, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).transform { value -> emitResult(call(transform, value)) }

    /** catch: an error of [flow] goes to [action] (a suspend block on the collector), which may emit. */
    @JvmStatic
    fun <T> B2(flow: Flow<T>, action: Any): Flow<T> = D_2(flow, action)

    /**
     * combine of two flows through the suspend [transform]. Typed as a flow of non-null values
     * (the transforms build a state for each pair), as its callers turn it into Rx streams.
     */
    @JvmStatic
    fun T0(flow1: Flow<*>, flow2: Flow<*>, transform: Any): Flow<Any> =
        combine(flow1, flow2) { a, b -> (transform as suspend (Any?, Any?) -> Any?).invoke(a, b) } as Flow<Any>

    /** combine of three flows through the suspend [transform], typed as [T0] is. */
    @JvmStatic
    fun l0(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Any): Flow<Any> =
        combine(flow1, flow2, flow3) { a, b, c -> (transform as suspend (Any?, Any?, Any?) -> Any?).invoke(a, b, c) } as Flow<Any>

    /** combine of four flows through the suspend [transform]. */
    @JvmStatic
    fun m0(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Any): Flow<Any?> =
        combine(flow1, flow2, flow3, flow4) { a, b, c, d ->
            (transform as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(a, b, c, d)
        }

    /**
     * emitAll from a hand-written state machine: [collector] gets every value of [flow];
     * [continuation] is resumed when it is done. Returns COROUTINE_SUSPENDED while it runs on.
     */
    @JvmStatic
    fun A0(continuation: Continuation<*>, flow: Flow<*>, collector: FlowCollector<*>): Any? {
        val block: suspend () -> Unit = { (collector as FlowCollector<Any?>).emitAll(flow as Flow<Any?>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * launch in [scope]: [block] (a suspend block on the coroutine scope) runs in [context] (none
     * when null) started by [start] (DEFAULT when null). [defaults] is the caller's
     * default-argument mask. Returns the Job.
     */
    @JvmStatic
    fun V1(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)

    /** Whether the packed offset is specified (not the NaN, NaN of Offset.Unspecified). */
    @JvmStatic
    fun N1(packedOffset: Long): Boolean = packedOffset != 0x7fc000007fc00000L

    /**
     * Brings [target] into sight through [request]; bit 2 of [defaultsMask] leaves the offset at
     * its default (0).
     */
    fun Y1(target: Any?, request: l1.o_2, offset: Float, defaultsMask: Int) {
        request.a(target, if (defaultsMask and 2 != 0) 0f else offset)
    }
}
