package feed

import localization.LocalizationManager

/** Maps the social feed's state to what its screen shows, with the texts in the user's language. */
open class SocialFeedStateMapper(private val localizationManager: LocalizationManager) {
    /** The text of [key] in the user's language. */
    fun localize(key: String): String = localizationManager.localize(key)
}
