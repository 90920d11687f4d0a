package com.norrivia.core.analytics.model.socialclick

/** The social notification groups of the notification settings, as the analytics clicks name them. */
enum class SocialSettingsNotificationType {
    NEW_FOLLOWERS,
    FOLLOW_REQUESTS,
    REPLIES,
    TICKET_COMMENTS_AND_REACTIONS,
    WINNING_TICKETS,
    PRIVATE_CHAT,
}
