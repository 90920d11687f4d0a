package analytics

import analyticsevents.AnalyticsEvent
import app.analytics.events.AnalyticsManager
import bundles.BundleFactory
import com.norrivia.user.data.biometric.BiometricConfig

/**
 * The analytics of the account screens (login first) through [analyticsManager]: each event with
 * its parameters; null parameters are left out.
 */
class AccountAnalyticsLogger(
    private val analyticsManager: AnalyticsManager,
) {

    /** A screen or navigation event, with its mParticle type and sub-type. */
    fun logEvent(event: AnalyticsEvent) {
        analyticsManager.logEvent(
            event.name,
            params("EventType" to event.type.name, "EventSubType" to event.subType.name),
        )
    }

    /** A refused or failed login, and how the player tried (biometric or password). */
    fun logLoginError(
        error: Throwable,
        isBiometricLogin: Boolean,
        napoleonEnabled: Boolean?,
        biometricConfig: BiometricConfig?,
    ) {
        analyticsManager.logEvent(
            "login_error",
            params(
                "ErrorMessage" to (error.message ?: error.javaClass.simpleName),
                "LoginMethod" to loginMethod(isBiometricLogin),
                "NapoleonEnabled" to napoleonEnabled?.toString(),
                "BiometricEnabled" to biometricConfig?.isBiometricEnabled?.toString(),
            ),
        )
    }

    /** A successful login, with the player's wallet at that moment. */
    fun logLoginSuccess(
        userId: String,
        isBiometricLogin: Boolean,
        napoleonEnabled: Boolean?,
        biometricConfig: BiometricConfig?,
        balance: Double?,
        cashBalance: Double?,
        currency: String?,
        u5Enabled: Boolean?,
    ) {
        analyticsManager.logEvent(
            "login_success",
            params(
                "UserId" to userId,
                "LoginMethod" to loginMethod(isBiometricLogin),
                "NapoleonEnabled" to napoleonEnabled?.toString(),
                "BiometricEnabled" to biometricConfig?.isBiometricEnabled?.toString(),
                "Balance" to balance,
                "CashBalance" to cashBalance,
                "Currency" to currency,
                "U5Enabled" to u5Enabled?.toString(),
            ),
        )
    }

    /** The biometric prompt failed with [message]. */
    fun logLoginBiometricMethodError(message: String) {
        analyticsManager.logEvent("Login_Biometrics_Method_Error", params("ErrorMessage" to message))
    }

    /** The parameters of an event of the account hub, built from [pairs] (null values left out). */
    fun buildParams(vararg pairs: Pair<String, Any?>): android.os.Bundle = params(*pairs)

    /** The event [eventName] (the account hub's promo-hub entry, for one) with [params]. */
    fun logEvent(params: android.os.Bundle, eventName: String) {
        analyticsManager.logEvent(eventName, params)
    }

    private fun params(vararg pairs: Pair<String, Any?>) =
        BundleFactory.create(*pairs.filter { it.second != null }.toTypedArray())

    private fun loginMethod(isBiometricLogin: Boolean) = if (isBiometricLogin) "biometric" else "password"
}
