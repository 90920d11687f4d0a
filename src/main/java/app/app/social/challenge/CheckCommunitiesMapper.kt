package app.app.social.challenge

import app.communities.CheckCommunitiesState
import localization.LocalizationManager

/**
 * The "check communities" button that closes a betting room's tickets list (the smart rooms lead on
 * to the communities): its label in the user's language.
 */
class CheckCommunitiesMapper(private val localizationManager: LocalizationManager) {

    /** The button shown under a room's tickets. */
    fun mapSmartRooms(): CheckCommunitiesState =
        CheckCommunitiesState(localizationManager.getString("label_social_check_communities"))
}
