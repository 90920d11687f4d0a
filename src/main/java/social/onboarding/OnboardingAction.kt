package social.onboarding

/**
 * What the user does on the social onboarding form: joins social or opens a link.
 */
sealed interface OnboardingAction
