/*
 * Screen state with only an app-bar title and no form.
 */
package social.onboarding

internal data class OnboardingNoContent(
    override val appBarTitle: String,
) : OnboardingScreenState {
    override fun toString(): String = "NoContent(appBarTitle=$appBarTitle)"
}
