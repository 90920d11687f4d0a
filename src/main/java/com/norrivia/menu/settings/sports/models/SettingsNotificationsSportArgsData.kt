package com.norrivia.menu.settings.sports.models

/** The args of a sport's notification settings (SettingsScreenType.NOTIFICATIONS_SPORT): the sport's id. */
data class SettingsNotificationsSportArgsData(
    val sportId: Int,
)
