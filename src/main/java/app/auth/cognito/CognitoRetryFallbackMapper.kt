package app.auth.cognito

import LQ.A_2
import LQ.w_2
import OQ.n_2
import accounts.AuthUser
import social.error.SocialException
import io.reactivex.rxjava3.internal.operators.single.j_2
import signin.SignInMapper

class CognitoRetryFallbackMapper(val authManager: CognitoAuthManager, val kind: Int) : n_2<Any, A_2<*>> {

    override fun apply_2(result: Any): A_2<*> {
        return when (kind) {
            0 -> {
                val typed = result as Throwable
                // A SocialException passes through unchanged, while any other throwable becomes
                // failWithCognitoError.
                if (typed is SocialException) w_2.e(typed) else authManager.failWithCognitoError()
            }
            else -> {
                val typed = result as AuthUser
                // Both userId and userSession must be non-null, or this throws
                // NullPointerException.
                val signIn = authManager.signIn(typed.userId!!, typed.userSession!!)
                j_2(signIn, SignInMapper(authManager, 23, typed), 0)
            }
        }
    }
}
