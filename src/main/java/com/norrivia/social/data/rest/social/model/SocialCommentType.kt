package com.norrivia.social.data.rest.social.model

/**
 * What a comment thread belongs to, as the social API's comment calls name it: an event, a ticket,
 * a direct chat between two users, or a community. [path] is the type's segment in the comment
 * and stream URLs (e.g. comments/v2/event).
 */
enum class SocialCommentType(val path: String) {
    EVENT("event"),
    TICKET("ticket"),
    DIRECT("direct"),
    COMMUNITY("community"),
}
