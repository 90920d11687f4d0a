package com.norrivia.social.feature.app.notifications.model

/**
 * What a button on a social notification does: open everything or the tickets it speaks of, or
 * answer a follow (follow, follow back, approve or decline a request).
 */
enum class SocialNotificationActionType {
    VIEW_ALL,
    VIEW_TICKETS,
    FOLLOW,
    FOLLOW_BACK,
    APPROVE,
    DECLINE,
}
