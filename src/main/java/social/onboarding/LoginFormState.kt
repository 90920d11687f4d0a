/*
 * Login form state with only the shared title, description and button plus a notifications-tab
 * flag; toString prints it as Login.
 */
package social.onboarding

internal data class LoginFormState(
    override val title: String,
    override val description: String,
    override val buttonUiState: OnboardingButtonState,
    val isNotificationsTab: Boolean,
) : OnboardingFormState {
    override fun toString(): String =
        "Login(title=$title, description=$description, buttonUiState=$buttonUiState, " +
            "isNotificationsTab=$isNotificationsTab)"
}
