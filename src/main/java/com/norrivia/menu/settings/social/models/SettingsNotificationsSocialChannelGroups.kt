package com.norrivia.menu.settings.social.models

enum class SettingsNotificationsSocialChannelGroups {
    FOLLOW_REQUESTS,
    NEW_FOLLOWERS,
    PRIVATE_CHAT,
    REPLIES,
    TICKET_COMMENTS_AND_REACTIONS,
    WINNING_TICKETS,
}
