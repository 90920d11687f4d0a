package social.onboarding

/**
 * What the social onboarding form shows: a title, a description and the main button. The kind of
 * form (log in to the platform, join social, join through an invite) is the subtype.
 */
sealed interface OnboardingFormState {
    val title: String

    val description: String

    val buttonUiState: OnboardingButtonState
}
