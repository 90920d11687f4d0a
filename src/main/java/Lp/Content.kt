package Lp

import Qq.OnboardingFormState

/**
 * Inbox item that wraps the onboarding form state, which may be null.
 */
public data class Content(
    val onboardingUiState: OnboardingFormState?,
) : SocialInboxItem
