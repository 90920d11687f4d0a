package com.norrivia.social.data.data.inbox

import com.norrivia.social.data.ChatUser
import io.reactivex.rxjava3.core.Single

/**
 * The player's chats on the social back end as a chat screen uses them: the inbox's unread count
 * ([InboxChatsSource]), the player's direct chat with a user and its state ([getChatUser]) and
 * marking a chat read ([markChatAsRead]). [InboxChatsRepository] is the one implementation.
 */
interface SocialChatsRepository : InboxChatsSource {

    /**
     * The direct chat with the user [targetUserId] (its chat id and the player's status in it, e.g.
     * pending for a message request). The answer is kept; [refresh] asks the back end again.
     */
    fun getChatUser(targetUserId: String, refresh: Boolean): Single<ChatUser>

    /**
     * Marks the chat [chatId] read up to its latest message (the back end's seen mark); gives true
     * when a message was marked, false when the chat has no messages.
     */
    fun markChatAsRead(chatId: String): Single<Boolean>
}
