package com.norrivia.social.data.data.inbox

/** One row of the inbox: a chat (or a chat request) by its id, with its unread messages count. */
data class InboxItem(
    val id: String,
    val title: String? = null,
    val unreadCount: Int = 0,
    val isRequest: Boolean = false,
)
