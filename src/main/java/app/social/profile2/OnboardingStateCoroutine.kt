package app.social.profile2

import social.onboarding.OnboardingFormState

/**
 * Shows the onboarding form state [state] on the profile's view; without one (the player has his social profile)
 * the form is hidden.
 */
class OnboardingStateCoroutine(
    private val state: OnboardingFormState?,
    private val presenter: UserProfilePresenter,
) {
    suspend operator fun invoke() {
        if (state != null) presenter.view.showDaltaVex(state) else presenter.view.hideDaltaVex()
    }
}
