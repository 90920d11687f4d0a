package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the remove call of a shared ticket. */
data class SocialTicketRemoveRequestBody(
    @SerializedName("ticket_id") val ticketId: String,
)
