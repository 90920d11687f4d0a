package biometricprompt

import androidx.fragment.app.Fragment
import app.biometric.BiometricAuthUiManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the biometric prompt over [fragment] when a biometric state arrives: [onSuccess] runs when
 * the player authenticates, [onError] gets the prompt's message when it fails. [kind] 2 is the
 * login screen's prompt.
 */
class BiometricAuthHandler(
    private val uiManager: BiometricAuthUiManager,
    private val fragment: Fragment,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(state: Any) {
        // The prompt needs a screen: a fragment that has left it has no prompt to show.
        if (!fragment.isAdded) return
        uiManager.authenticate(
            fragment,
            onSuccess,
            { error -> onError(error.message ?: error.javaClass.simpleName) },
        )
    }
}
