package Nq

import Qq.OnboardingScreen

/** Gives the sign-up source that the onboarding reports (where the user signed up from). */
fun interface SignUpSourceProvider {
    fun signUpSource(): String
}

/**
 * Keeps, for the social onboarding (sign-up) flow that a screen may start, which screen starts it
 * and where a sign-up comes from.
 */
class DaltaVexStateHandler {

    /** The screen that starts the onboarding; null until a screen sets itself. */
    var screenType: OnboardingScreen? = null
        private set

    /** Where a sign-up comes from; null until a screen sets it. */
    var signUpSourceProvider: SignUpSourceProvider? = null

    fun setScreenType(screen: OnboardingScreen) {
        screenType = screen
    }

    @JvmName("updateSignUpSourceProvider") // the property's setter has this JVM name
    fun setSignUpSourceProvider(provider: SignUpSourceProvider) {
        signUpSourceProvider = provider
    }

    /** The sign-up source for analytics: the provider's, or the screen's name without one. */
    fun signUpSource(): String? = signUpSourceProvider?.signUpSource() ?: screenType?.screenName
}
