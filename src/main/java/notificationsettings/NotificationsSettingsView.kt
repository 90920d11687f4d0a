package notificationsettings

import menuscreens.MenuScreen

/** The push notification settings screen as its presenter sees it: a menu screen with its title and rows. */
interface NotificationsSettingsView : MenuScreen
