/*
 * Groups the social notification channels under the settings screen's switches. Each constant
 * lists the channels that one switch covers. Follow requests and their approvals share one switch,
 * as do comments and reactions on the user's tickets. Each of the other groups holds a single
 * channel.
 */
package com.norrivia.menu.settings.social.models

import com.norrivia.notifications.model.NotificationChannel

/** The groups of social notification channels that the settings screen switches together. */
enum class SettingsNotificationsSocialChannelGroups(val channelTypes: List<NotificationChannel>) {
    FOLLOW_REQUESTS(
        listOf(NotificationChannel.SOCIAL_FOLLOW_REQUEST, NotificationChannel.SOCIAL_FOLLOW_REQUEST_APPROVED),
    ),
    NEW_FOLLOWERS(listOf(NotificationChannel.SOCIAL_FOLLOW)),
    PRIVATE_CHAT(listOf(NotificationChannel.SOCIAL_PRIVATE_CHAT)),
    REPLIES(listOf(NotificationChannel.SOCIAL_COMMENT_REPLY)),
    TICKET_COMMENTS_AND_REACTIONS(
        listOf(NotificationChannel.SOCIAL_COMMENT_MY_TICKET, NotificationChannel.SOCIAL_REACTION_MY_TICKET),
    ),
    WINNING_TICKETS(listOf(NotificationChannel.SOCIAL_WINNING_FRIEND_TICKET)),
}
