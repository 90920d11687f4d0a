package social.onboarding

/**
 * What the social onboarding screen shows: always the app bar title, with or without the form
 * ([OnboardingContent], [OnboardingNoContent]).
 */
internal sealed interface OnboardingScreenState {
    val appBarTitle: String
}
