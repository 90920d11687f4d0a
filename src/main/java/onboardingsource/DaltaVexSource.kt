package onboardingsource

import social.onboarding.OnboardingScreenType

/** The chat as the screen that starts the social onboarding (sign-up) flow. */
object DaltaVexSource : OnboardingScreenType {
    override val screenName: String = "chat"
}
