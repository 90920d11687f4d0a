package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine as combineFlows

/** Flow helpers of the screens. */
object FlowUtils {

    /** [flow], whose error goes to [handler] and ends the flow instead of failing its collector. */
    @JvmStatic
    fun <T> withHandler(handler: (Throwable) -> Unit, flow: Flow<T>): Flow<T> = flow.catch { handler(it) }

    /** The latest values of [first] and [second], joined by [transform] each time either changes. */
    @JvmStatic
    fun <A, B, R> combine(first: Flow<A>, second: Flow<B>, transform: (A, B) -> R): Flow<R> =
        combineFlows(first, second) { a, b -> transform(a, b) }
}
