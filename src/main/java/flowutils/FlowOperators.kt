package flowutils

import flows.CombinableFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/** The flow operators that the feature-flag facade applies by name. */
object FlowOperators {

    /**
     * flowOn: [flow] is collected (its upstream work runs) in [context], while values reach the
     * collector in the collector's own context. The element type is the one the caller expects of
     * the flow.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> runOn(flow: Flow<*>, context: CoroutineContext): CombinableFlow<T> {
        val upstream = (flow as Flow<T>).flowOn(context)
        return object : CombinableFlow<T> {
            override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
        }
    }

    /** onStart: [action] runs each time [flow] is collected, before its first value. */
    @JvmStatic
    fun <T> onStartOf(action: suspend () -> Unit, flow: Flow<T>): Flow<T> =
        flow.onStart { action() }

    /**
     * The items of the flow that [transform] gives for the latest item of [flow]: a new item of
     * [flow] cancels the flow of the one before (flatMapLatest).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> flatMapLatestFlow(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> =
        flow.flatMapLatest(transform)
}
