package Qq

/** The screens that start the social onboarding (sign-up) flow. */
interface OnboardingScreen {
    /** The screen's name as the onboarding analytics report it. */
    val screenName: String
}

/** The social feed (following feed) as the screen that starts the onboarding. */
object SocialFeedOnboardingScreen : OnboardingScreen {
    override val screenName: String = "social_feed"
}
