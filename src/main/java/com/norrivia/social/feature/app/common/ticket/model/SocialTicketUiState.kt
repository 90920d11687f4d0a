package com.norrivia.social.feature.app.common.ticket.model

/**
 * A social ticket as a chat message (or a feed card) shows it: the ticket's id, which the
 * open-ticket click hands to the ticket details.
 */
data class SocialTicketUiState(
    val id: String,
)
