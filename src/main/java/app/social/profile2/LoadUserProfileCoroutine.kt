package app.social.profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.onboarding.OnboardingFormState

class LoadUserProfileCoroutine(
    private val presenter: UserProfilePresenter,
) {
    /**
     * Each form state is handled on the main dispatcher (none: the form is hidden).
     */
    suspend operator fun invoke(it: OnboardingFormState?) {
        withContext(Dispatchers.Main) {
            OnboardingStateCoroutine(it, presenter).invoke()
        }
    }
}
