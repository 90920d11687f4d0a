package onboardingstate

import social.onboarding.OnboardingScreenType

/**
 * The join-social screen of the social screens that ask the user to join (a betting room's tickets):
 * the social onboarding's keys.
 */
object SocialOnboardingScreenType : OnboardingScreenType {

    /** The screen's name as the onboarding analytics report it. */
    override val screenName: String = "betting_room"

    override fun titleKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String = when {
        hasInviter -> "label_social_onboarding_invited_title"
        else -> "label_social_onboarding_title"
    }

    override fun descriptionKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String =
        if (isNotLoggedInToPlatform) "label_social_onboarding_login_description" else "label_social_onboarding_description"

    override fun buttonLabelKey(isNotLoggedInToPlatform: Boolean): String =
        if (isNotLoggedInToPlatform) "label_social_onboarding_login" else "label_social_onboarding_join"

    override fun termsKey(isNotLoggedInToPlatform: Boolean): String? =
        if (isNotLoggedInToPlatform) null else "label_social_onboarding_terms"
}
