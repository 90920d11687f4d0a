package com.norrivia.social.feature.app.common.ticket.model

/**
 * The reactions a user can give a shared ticket.
 */
enum class SocialTicketReaction {
    LIKE,
}
