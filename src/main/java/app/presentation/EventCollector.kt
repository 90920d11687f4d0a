/*
 * Switches to the main dispatcher, then passes the possibly null form state to loadPageAction.
 */
package app.presentation

import social.onboarding.OnboardingFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialRoomTicketsPresenter.collectEvent(value: OnboardingFormState?) {
    withContext(Dispatchers.Main) { loadPageAction(value) }
}
