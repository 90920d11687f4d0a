/*
 * Join form state that carries a referrer's user UI state. It has the same fields as
 * JoinSocialFormState, except that referrerUiState takes the place of the notifications-tab flag.
 * toString prints it as JoinSocialInvite, so log output tells it apart from the plain join form.
 */
package social.onboarding

import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import terms.TermsUiState

internal data class JoinSocialInviteFormState(
    override val title: String,
    override val description: String,
    override val buttonUiState: OnboardingButtonState,
    val skipText: String?,
    val termsUiState: TermsUiState,
    val referrerUiState: SocialUserUiState,
    val displayName: String,
    val userUuid: String?,
) : OnboardingFormState {
    override fun toString(): String =
        "JoinSocialInvite(title=$title, description=$description, buttonUiState=$buttonUiState, " +
            "skipText=$skipText, termsUiState=$termsUiState, referrerUiState=$referrerUiState, " +
            "displayName=$displayName, userUuid=$userUuid)"
}
