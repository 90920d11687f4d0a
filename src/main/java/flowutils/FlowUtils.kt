package flowutils

import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/** What a flow emits in place of its error ([FlowUtils.catchErrors]). */
interface FlowErrorBlock {
    suspend fun onError(collector: FlowCollector<Any?>, error: Throwable)
}

/** The flow steps of the view models that build their screens from flows. */
object FlowUtils {

    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    fun <T> flowOf(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)

    /** The latest values of the three flows, through [transform], each time one of them emits. */
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third) { a, b, c -> transform(a, b, c) }

    /** [flow], whose error is handed to [block] (which may emit in its place) and ends it. */
    fun catchErrors(block: FlowErrorBlock, flow: Flow<*>): Flow<Any?> =
        flow { flow.collect { emit(it) } }.catch { error -> block.onError(this, error) }

    fun <T : Any> toFlow(single: Single<T>): Flow<T> = single.toObservable().asFlow()

    /** Runs [block] in [scope] ([context] and [start]: the default ones when null). */
    @Suppress("UNUSED_PARAMETER")
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: () -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }
}
