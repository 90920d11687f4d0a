package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the accept and decline calls of a message request: the chat that it opens. */
data class SocialMessageRequestBody(
    @SerializedName("chat_id") val chatId: String,
)
