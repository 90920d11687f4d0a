package screenanalytics

import analytics.AnalyticsModel

/**
 * The screen-open analytics of a chat (ChatPresenter): the [chatId] it shows and, by its kind, the
 * group chat ([groupChatId]), the ticket's comments ([conversationId], [ticketId] and the screen it
 * was opened from, [sourceScreen]) or the community ([communityId]) it belongs to.
 */
data class ChatScreenOpenData(
    val chatId: String? = null,
    val groupChatId: String? = null,
    val conversationId: String? = null,
    val communityId: String? = null,
    val sourceScreen: String? = null,
    val ticketId: String? = null,
    override val screenName: String? = SCREEN_NAME,
) : AnalyticsModel {
    companion object {
        /** The chat screen's analytics name. */
        const val SCREEN_NAME = "chat"
    }
}
