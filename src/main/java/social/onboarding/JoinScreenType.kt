package social.onboarding


/**
 * The join-social screen that the profile's "Join the community" row opens (UserSocialScreenType.JOIN_SOCIAL,
 * app.daltavex.JoinSocialFragment): the social onboarding's keys for it. The onboarding's join forms note that
 * they are shown on this screen (JoinSocialFormState.isNotificationsTab, LoginFormState.isNotificationsTab).
 */
object JoinScreenType : OnboardingScreenType {

    /** The screen's name as the onboarding reports it. */
    override val screenName: String = "join_social"

    override fun titleKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String = when {
        isNotLoggedInToPlatform -> "label_social_onboarding_login_title"
        hasInviter -> "label_social_onboarding_invited_title"
        else -> "label_social_onboarding_title"
    }

    override fun descriptionKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String = when {
        isNotLoggedInToPlatform -> "label_social_onboarding_login_description"
        hasInviter -> "label_social_onboarding_invited_description"
        else -> "label_social_onboarding_description"
    }

    override fun buttonLabelKey(isNotLoggedInToPlatform: Boolean): String =
        if (isNotLoggedInToPlatform) "label_social_onboarding_login" else "label_social_onboarding_join"

    override fun termsKey(isNotLoggedInToPlatform: Boolean): String? =
        if (isNotLoggedInToPlatform) null else "label_social_onboarding_terms"
}
