package sd

import android.view.LayoutInflater
import android.view.ViewGroup
import social.onboarding.OnboardingFormState

/**
 * Base of the presenter screens on one view binding [B] whose presenter also shows them the social
 * onboarding form ([render]) and messages of its own kind ([showSnackbarMessage] with an
 * [Xd.SnackbarMessage]); the rest is [fragment.BaseFragment]'s (the binding hooks, the list's rows,
 * the empty screen, the loading state, the navigation).
 */
abstract class BaseFragment<B : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : fragment.BaseFragment<B>(bindingInflater) {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    val binding: B?
        get() = viewBinding

    /** Shows the social onboarding form of [uiState]; the screen overrides it. */
    open fun render(uiState: OnboardingFormState) {}

    /** Shows [message] as the app's snackbar message. */
    fun showSnackbarMessage(message: Xd.SnackbarMessage) {
        showSnackbarMessage(snackbar.SnackbarMessage(message = message.message))
    }
}
