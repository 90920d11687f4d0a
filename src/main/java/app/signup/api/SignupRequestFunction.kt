/*
 * Function reference whose invoke forwards its single argument to emitConfig on the receiver,
 * which must be a BaseApiFactory or the cast throws.
 */
package app.signup.api

import app.api2.BaseApiFactory
import kotlin.jvm.internal.FunctionReferenceImpl

class SignupRequestFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return (receiver as BaseApiFactory).emitConfig(p1)
    }
}
