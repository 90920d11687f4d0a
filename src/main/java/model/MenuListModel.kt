package model

import mapper.NotificationSettingsViewModel

/** What the social notification settings screen draws: its rows ([NotificationSettingsViewModel.items]). */
typealias MenuListModel = NotificationSettingsViewModel
