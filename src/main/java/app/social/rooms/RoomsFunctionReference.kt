/*
 * Two-argument function reference that forwards each call to handle on the bound receiver. It
 * casts the receiver to ResultHandler and the second argument to a continuation.
 */
package app.social.rooms

import app.handlers.ResultHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.m_2

class RoomsFunctionReference(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    m_2(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (receiver as ResultHandler).handle(argument, continuation as Continuation<Any?>)
    }
}
