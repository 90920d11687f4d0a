package social.onboarding

/** A social user's profile as the screen that starts the onboarding (sign-up) flow. */
object DefaultOnboardingScreen : OnboardingScreenType {
    override val screenName: String = "profile"
}
