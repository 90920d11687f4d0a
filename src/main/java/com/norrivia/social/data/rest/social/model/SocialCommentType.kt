package com.norrivia.social.data.rest.social.model

/**
 * What a comment thread belongs to, as the social API's comment calls name it: an event, a ticket,
 * a direct chat between two users, or a community.
 */
enum class SocialCommentType {
    EVENT,
    TICKET,
    DIRECT,
    COMMUNITY,
}
