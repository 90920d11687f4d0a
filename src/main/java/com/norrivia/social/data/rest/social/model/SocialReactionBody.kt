package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the add and remove reaction calls of a ticket; the reaction is sent as its number. */
data class SocialReactionBody(
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("reaction_type") val reactionType: Int,
)
