package Qq

/**
 * The screens that start the social onboarding (sign-up) flow: the onboarding's screen type
 * (social.onboarding.OnboardingScreenType), whose keys the form of each screen is built from.
 */
typealias OnboardingScreen = social.onboarding.OnboardingScreenType

/** The social feed (following feed) as the screen that starts the onboarding. */
object SocialFeedOnboardingScreen : OnboardingScreen {
    override val screenName: String = "social_feed"
}
