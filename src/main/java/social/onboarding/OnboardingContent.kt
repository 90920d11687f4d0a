/*
 * Screen state with an app-bar title and a form state that may be null; toString prints it as
 * Content.
 */
package social.onboarding

internal data class OnboardingContent(
    override val appBarTitle: String,
    val onboardingUiState: OnboardingFormState?,
) : OnboardingScreenState {
    override fun toString(): String = "Content(appBarTitle=$appBarTitle, onboardingUiState=$onboardingUiState)"
}
