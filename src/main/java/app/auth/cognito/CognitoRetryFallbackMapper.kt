/*
 * Maps an upstream result by kind: an error is forwarded or replaced by the Cognito failure, and a
 * fetched user is signed in again.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import accounts.AuthUser
import social.error.SocialException
import io.reactivex.rxjava3.internal.operators.single.j_2
import signin.SignInMapper

class CognitoRetryFallbackMapper(val authManager: CognitoAuthManager, val kind: Int) : Function<Any, SingleSource<*>> {

    override fun apply(result: Any): SingleSource<*> {
        return when (kind) {
            0 -> {
                // Only SocialException passes through; any other error becomes
                // failWithCognitoError.
                val typed = result as Throwable
                if (typed is SocialException) Single.error(typed) else authManager.failWithCognitoError()
            }
            else -> {
                val typed = result as AuthUser
                // Both fields are asserted non-null, so a user missing either throws
                // NullPointerException.
                val signIn = authManager.signIn(typed.userId!!, typed.userSession!!)
                j_2(signIn, SignInMapper(authManager, 23, typed), 0)
            }
        }
    }
}
