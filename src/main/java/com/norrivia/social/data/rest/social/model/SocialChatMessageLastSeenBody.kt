package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the mark-seen calls of a chat or comment thread: the target, and the last seen message
 * with its page (both null when the thread holds no message yet).
 */
data class SocialChatMessageLastSeenBody(
    @SerializedName("target_id") val targetId: String,
    @SerializedName("comment_id") val chatMessageId: String?,
    @SerializedName("page") val page: String?,
)
