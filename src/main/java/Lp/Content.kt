/*
 * Inbox list item holding the optional onboarding form state.
 */
package Lp

import social.onboarding.OnboardingFormState

public data class Content(
    val onboardingUiState: OnboardingFormState?,
) : SocialInboxItem
