package app.analytics

import analytics.AnalyticsModel

/**
 * The screen-open data of a social screen opened from a chat: the chat's (or comments thread's) id
 * [chatId]; the screen names itself ([screenName], none by default).
 */
data class SocialScreenOpenData(
    val chatId: String? = null,
    override val screenName: String? = null,
) : AnalyticsModel
