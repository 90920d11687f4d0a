package com.norrivia.social.feature.app.analytics.model

import com.norrivia.core.analytics.screen.ScreenOpenAnalyticsModel

/**
 * The screen-open analytics of a social screen. The challenges screens fill the player's status in
 * the challenge ("joined", "not_joined", "not_available"), his 1-based position on the challenge's
 * leaderboard (0 when not ranked) and the challenge's (division's) id; a field not known is null.
 */
data class SocialScreenOpenAnalyticsModel(
    val playerStatus: String? = null,
    val challengeLeaderboardPosition: Int? = null,
    val challengeId: String? = null,
) : ScreenOpenAnalyticsModel {

    /**
     * The model in the call form with every field of the social screens' analytics (the challenge
     * details fill only the leaderboard position and the challenge's id; the others, and the mask of
     * the defaulted ones, are not kept).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
        challengeLeaderboardPosition: Int?,
        challengeId: String?,
        p10: Any?, p11: Any?, p12: Any?, p13: Any?,
        defaultsMask: Int,
    ) : this(null, challengeLeaderboardPosition, challengeId)

    /** The event's name, which analytics.AnalyticsLogger logs it under. */
    val name: String get() = "social_screen_open"
}
