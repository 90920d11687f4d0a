package app.social.profile2

import social.onboarding.OnboardingFormState

/** Shows the onboarding form state [state] on the profile's view. */
class OnboardingStateCoroutine(
    private val state: OnboardingFormState,
    private val presenter: UserProfilePresenter,
) {
    suspend operator fun invoke() {
        presenter.view.showDaltaVex(state)
    }
}
