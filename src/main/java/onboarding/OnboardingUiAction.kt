package onboarding

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** What the user does on the social onboarding form. */
sealed interface OnboardingUiAction

/** An item of the form ([id], of [type], with its [data]) was tapped. */
data class OnboardingItemClick(val id: String, val type: String?, val data: Any?) : OnboardingUiAction

/** The form was closed. */
object OnboardingDismiss : OnboardingUiAction

/** A link of the form was tapped: [url] is to be opened. */
data class OpenUrl(val url: String) : OnboardingUiAction

/** The continue button was tapped. */
class OnboardingContinue : OnboardingUiAction

/** An onboarding action as the onboarding screen hands it to its presenter. */
data class OnboardingActionEvent(val action: OnboardingUiAction)

/** A user that the onboarding suggests: his picture ([userImage]) and whether he is picked. */
data class OnboardingUserItem(
    val userImage: SocialUserUiState?,
    val isSelected: Boolean = false,
)
