package app.biometric

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norrivia.user.data.biometric.BiometricConfig
import com.norrivia.user.data.biometric.BiometricManager
import io.reactivex.rxjava3.core.Observable
import schedulers.RxSchedulers

/**
 * The biometric prompt of the app: asks the player to authenticate with a fingerprint or face
 * over [biometricManager]'s state, delivering the outcome on the main thread.
 */
class BiometricAuthUiManager(
    val biometricManager: BiometricManager,
    val schedulers: RxSchedulers,
) {

    /** The biometric login's state (available, enabled, stored credentials), streamed on each change. */
    val authState = AuthState()

    /**
     * Shows the system's biometric prompt over [fragment]'s screen: [onSuccess] when the player
     * authenticates, [onError] when the prompt fails or is cancelled. Before Android 9 there is no
     * prompt, and it fails at once.
     */
    fun authenticate(fragment: Fragment, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            onError(IllegalStateException("The biometric prompt needs Android 9"))
            return
        }
        val context = fragment.requireContext()
        val executor = ContextCompat.getMainExecutor(context)
        val prompt = BiometricPrompt.Builder(context)
            .setTitle(context.getString(android.R.string.dialog_alert_title))
            .setNegativeButton(context.getString(android.R.string.cancel), executor) { _, _ ->
                onError(BiometricAuthException(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled"))
            }
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                onError(BiometricAuthException(errorCode, errString?.toString()))
            }
        })
    }

    /** The state of the biometric login over [biometricManager]. */
    inner class AuthState {
        /** The current state first, then each change of it. */
        fun observe(): Observable<BiometricConfig> = biometricManager.observeBiometricConfig()
    }

    /** A biometric prompt that ended without authentication: the system's code and message. */
    class BiometricAuthException(val code: Int, message: String?) : RuntimeException(message)
}
