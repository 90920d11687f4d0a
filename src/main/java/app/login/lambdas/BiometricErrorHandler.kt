/*
 * A bound function reference that logs a biometric login failure: invoke treats the bound receiver
 * as the analytics logger and records the error text under the ErrorMessage key.
 */
package app.login.lambdas

import app.analytics.events.BaseAnalyticsLogger
import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl
import loginanalytics.LoginAnalyticsLogger

class BiometricErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {

    override fun invoke(p0: String) {
        // A receiver of any other type fails at this cast.
        val analyticsLogger = this.receiver as LoginAnalyticsLogger
        analyticsLogger.logEvent(
            analyticsLogger.buildParams(Pair("ErrorMessage", p0)),
            "Login_Biometrics_Method_Error"
        )
    }
}
