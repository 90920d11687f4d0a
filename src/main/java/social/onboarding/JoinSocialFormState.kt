/*
 * Form state for the join screen. It holds the shared title, description and button from
 * OnboardingFormState, plus optional skip text, the terms state, a notifications-tab flag, a
 * display name and a nullable user UUID. toString prints it as JoinSocial.
 */
package social.onboarding

import terms.TermsUiState

internal data class JoinSocialFormState(
    override val title: String,
    override val description: String,
    override val buttonUiState: OnboardingButtonState,
    val skipText: String?,
    val termsUiState: TermsUiState,
    val isNotificationsTab: Boolean,
    val displayName: String,
    val userUuid: String?,
) : OnboardingFormState {
    override fun toString(): String =
        "JoinSocial(title=$title, description=$description, buttonUiState=$buttonUiState, " +
            "skipText=$skipText, termsUiState=$termsUiState, isNotificationsTab=$isNotificationsTab, " +
            "displayName=$displayName, userUuid=$userUuid)"
}
