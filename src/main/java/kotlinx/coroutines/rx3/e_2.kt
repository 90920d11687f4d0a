package kotlinx.coroutines.rx3

import LQ.n_2
import LQ.w_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The bridges between RxJava and coroutines that the app calls by their short names: [b] a Flow as
 * a stream, [h] a suspend block as a single.
 */
object e_2 {
    /** asObservable: each subscriber collects [flow] in [context]; disposing cancels it. */
    @JvmStatic
    fun <T : Any> b(flow: Flow<T>, context: CoroutineContext): n_2<T> = n_2.wrap(flow.asObservable(context))

    /**
     * rxSingle: each subscriber runs [block] (a suspend lambda on the coroutine scope) in [context];
     * its result is the value, its exception the error, and disposing cancels it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> h(context: CoroutineContext, block: Function2<*, *, *>): w_2<T> =
        w_2.wrap(rxSingle(context, block as suspend CoroutineScope.() -> T))

    /** [h] for a block that is typed as a suspend lambda on the coroutine scope. */
    @JvmStatic
    @JvmName("hSuspend")
    fun <T : Any> h(context: CoroutineContext, block: suspend CoroutineScope.() -> T): w_2<T> =
        w_2.wrap(rxSingle(context, block))
}
