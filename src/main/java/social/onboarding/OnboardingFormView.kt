package social.onboarding

/**
 * A screen that shows the social onboarding form over its content (the chat screen, ChatFragment):
 * a form state is drawn ([renderState]); without one the form is hidden ([hideOnboarding], which
 * hides the screen's overlay views).
 */
interface OnboardingFormView {

    /** Draws [uiState]'s form over the screen. */
    fun renderState(uiState: OnboardingFormState)

    /** Hides the views drawn over the screen's content (the onboarding form among them). */
    fun hideOverlayViews()

    /** No form is to be shown: the onboarding form is hidden. */
    fun hideOnboarding() = hideOverlayViews()
}
