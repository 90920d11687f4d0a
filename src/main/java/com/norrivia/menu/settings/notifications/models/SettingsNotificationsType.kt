package com.norrivia.menu.settings.notifications.models

/** The kinds of rows of the push notification settings screen (notificationsettings.NotificationsSettingsFragment). */
enum class SettingsNotificationsType {
    /** A sport: opens that sport's notification settings. */
    SPORT,

    /** The switch of the notifications for the favourites. */
    FAVORITES,

    /** Opens the social (friends) notification settings. */
    FRIENDS,
}
