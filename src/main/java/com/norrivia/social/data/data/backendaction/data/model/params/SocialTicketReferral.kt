/*
 * Holds two ticket and two user IDs as BackendActionParams: the current ticket goes under
 * ticket_id and the other ticket under reference_ticket_id, and the current user and owner go
 * under user_id and reference_user_id.
 */
package com.norrivia.social.data.data.backendaction.data.model.params

import backendaction.BackendActionParams
import json.JsonFieldName

data class SocialTicketReferral(
    @JsonFieldName("ticket_id")
    private val currentTicketId: String,
    @JsonFieldName("user_id")
    private val currentUserId: String,
    @JsonFieldName("reference_ticket_id")
    private val referenceTicketId: String,
    @JsonFieldName("reference_user_id")
    private val ownerId: String,
) : BackendActionParams()
