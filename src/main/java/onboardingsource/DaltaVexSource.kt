package onboardingsource

import Qq.OnboardingScreen

/** The chat as the screen that starts the social onboarding (sign-up) flow. */
object DaltaVexSource : OnboardingScreen {
    override val screenName: String = "chat"
}
