package betswipeui

import app.melbetor.MelbeTorSelection

/**
 * What the bet swipe (MelbeTor) banner is built from: the player's social user ([currentUserId], null
 * without one), whether bet swipe is on ([isEnabled], the social feature flag "super-social.melbetor"),
 * and the selections that there are to swipe ([activeBets], [activeBetsCount] of them).
 */
data class MelbeTorBannerInput(
    val currentUserId: String?,
    val isEnabled: Boolean,
    val activeBetsCount: Int,
    val activeBets: List<MelbeTorSelection>,
)
