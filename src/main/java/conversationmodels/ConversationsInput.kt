package conversationmodels

import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab

/**
 * What conversations.ConversationsMapper maps: the conversations of the inbox's [tab] (messages or
 * requests; null: messages) with their users.
 */
data class ConversationsInput(
    val chats: Conversations,
    val tab: SocialConversationsTab?,
)
