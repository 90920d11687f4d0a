package onboarding

/** The social onboarding form that a screen shows (social.onboarding.OnboardingFormState). */
typealias SocialOnboardingFormUiState = social.onboarding.OnboardingFormState
