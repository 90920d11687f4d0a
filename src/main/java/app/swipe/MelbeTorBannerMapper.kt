package app.swipe

import app.communities.CheckCommunitiesState as MelbeTorBannerState
import betswipeui.MelbeTorBannerInput
import localization.LocalizationManager

/** Builds the MelbeTor (bet swipe) banner of the social screens, with texts from [localizationManager]. */
class MelbeTorBannerMapper(val localizationManager: LocalizationManager) {

    /**
     * The banner of [input]: shown only while bet swipe is on, for a player with a social user, when
     * there are selections to swipe; its text counts them. Null: no banner.
     */
    fun mapToBanner(input: MelbeTorBannerInput): MelbeTorBannerState? {
        if (!input.isEnabled || input.currentUserId == null || input.activeBets.isEmpty()) return null
        return MelbeTorBannerState(text = localizationManager.getString("social.melbetor.banner.title", input.activeBetsCount))
    }
}
