/*
 * Holds a ticket ID, the current user's ID and the owner's ID as BackendActionParams, each written
 * to JSON under the key named in its JsonFieldName annotation.
 */
package com.norrivia.social.data.data.backendaction.data.model.params

import backendaction.BackendActionParams
import json.JsonFieldName

data class SocialTicketOpen(
    @JsonFieldName("reference_ticket_id")
    private val ticketId: String,
    @JsonFieldName("user_id")
    private val currentUserId: String,
    @JsonFieldName("reference_user_id")
    private val ownerId: String,
) : BackendActionParams()
