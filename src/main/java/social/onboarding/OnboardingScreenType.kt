package social.onboarding

/**
 * The screen that asks the user to join social (or to log in first): its name, and the localization keys of its
 * title, description, button and terms, which depend on whether someone invited the user and whether the user is
 * logged in to the platform at all. A screen that words its form otherwise overrides its keys.
 */
interface OnboardingScreenType {

    /** The screen's name as the onboarding analytics report it. */
    val screenName: String

    /** The key of the title; with an inviter the title takes the inviter's username. */
    fun titleKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String = when {
        isNotLoggedInToPlatform -> "label_social_onboarding_login_title"
        hasInviter -> "label_social_onboarding_invited_title"
        else -> "label_social_onboarding_title"
    }

    /** The key of the text under the title. */
    fun descriptionKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String = when {
        isNotLoggedInToPlatform -> "label_social_onboarding_login_description"
        hasInviter -> "label_social_onboarding_invited_description"
        else -> "label_social_onboarding_description"
    }

    /** The key of the label of the main button (log in, or join). */
    fun buttonLabelKey(isNotLoggedInToPlatform: Boolean): String =
        if (isNotLoggedInToPlatform) "label_social_onboarding_login" else "label_social_onboarding_join"

    /** The key of the terms text under the button, or null where the screen shows none. */
    fun termsKey(isNotLoggedInToPlatform: Boolean): String? =
        if (isNotLoggedInToPlatform) null else "label_social_onboarding_terms"
}
