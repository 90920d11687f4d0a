package app.chat.bind

import social.onboarding.OnboardingFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChatCoroutine(val presenter: ChatPresenter) :
    suspend (OnboardingFormState?) -> Unit {
    /**
     * Switches to the main dispatcher before running ShowUserAction for each form state (none: the form is hidden).
     */
    override suspend fun invoke(state: OnboardingFormState?) {
        // ShowUserAction is a suspend lambda of the scope (its continuation is given when it runs).
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ShowUserAction(state, presenter, null) as suspend CoroutineScope.() -> Unit)
    }
}
