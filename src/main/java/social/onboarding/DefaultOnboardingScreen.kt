package social.onboarding

import Qq.OnboardingScreen

/** A social user's profile as the screen that starts the onboarding (sign-up) flow. */
object DefaultOnboardingScreen : OnboardingScreen {
    override val screenName: String = "profile"
}
