package social.onboarding

/**
 * The screen that asks the user to join social (or to log in first): each screen names the
 * localization keys of its title, description, button and terms, which depend on whether someone
 * invited the user and whether the user is logged in to the platform at all.
 */
interface OnboardingScreenType {

    /** The key of the title; with an inviter the title takes the inviter's username. */
    fun titleKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String

    /** The key of the text under the title. */
    fun descriptionKey(hasInviter: Boolean, isNotLoggedInToPlatform: Boolean): String

    /** The key of the label of the main button (log in, or join). */
    fun buttonLabelKey(isNotLoggedInToPlatform: Boolean): String

    /** The key of the terms text under the button, or null where the screen shows none. */
    fun termsKey(isNotLoggedInToPlatform: Boolean): String?
}
