/*
 * Tags a notification item's kind; NotificationItemSocialUser always reports SOCIAL_USER.
 */
package com.norrivia.notifications.model

enum class NotificationItemType {
    SOCIAL_USER,
    TEAM,
}
