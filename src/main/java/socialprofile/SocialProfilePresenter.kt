package socialprofile

import localization.LocalizationManager

/** The social profile screen's presenter. */
interface SocialProfilePresenter {
    val localizationManager: LocalizationManager

    /** The attached screen, or null when none is. */
    fun getView(): Any?
}
