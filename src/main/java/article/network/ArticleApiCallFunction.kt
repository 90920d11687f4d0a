/*
 * Wraps a call to the receiver's emitConfig as a plain two-argument function that takes a value
 * and a continuation, so callers can run that suspend call without a suspend lambda of their own.
 */
package article.network

import app.api2.BaseApiFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.m_2

/**
 * Function reference that forwards the value and continuation to the bound receiver's emitConfig.
 */
class ArticleApiCallFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : m_2(arity, receiver, owner, name, signature, flags), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * The receiver must be a BaseApiFactory or the cast throws. The block starts at once on the
     * given continuation and returns the result directly when emitConfig does not suspend.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        suspend { (receiver as BaseApiFactory).emitConfig(p1) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
