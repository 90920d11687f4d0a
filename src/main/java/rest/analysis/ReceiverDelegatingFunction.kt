/*
 * Function object that, when invoked, runs BaseApiFactory.emitConfig on its bound receiver.
 */
package rest.analysis

import app.api2.BaseApiFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.m_2

/** Function reference that calls [BaseApiFactory.emitConfig] on its bound receiver. */
class ReceiverDelegatingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): m_2(arity, receiver, owner, name, signature, flags), Function2<Any?, Continuation<*>, Any?> {
    /**
     * Starts emitConfig directly with the caller's continuation. It returns the result, or the
     * suspended marker if emitConfig suspends. The receiver must be a BaseApiFactory, or the cast
     * throws.
     */
    override fun invoke(config: Any?, continuation: Continuation<*>): Any? {
        val emitConfig: suspend (Any?) -> Unit = (receiver as BaseApiFactory)::emitConfig
        @Suppress("UNCHECKED_CAST")
        return emitConfig.startCoroutineUninterceptedOrReturn(config, continuation as Continuation<Unit>)
    }
}
