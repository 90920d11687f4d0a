package app.chat.bind

import social.onboarding.OnboardingFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChatCoroutine(val presenter: CommentsPresenter) :
    suspend (OnboardingFormState) -> Unit {
    /**
     * Switches to the main dispatcher before running ShowUserAction for each form state.
     */
    override suspend fun invoke(state: OnboardingFormState) {
        withContext(Dispatchers.Main, ShowUserAction(state, presenter))
    }
}
