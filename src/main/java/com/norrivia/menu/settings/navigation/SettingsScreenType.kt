package com.norrivia.menu.settings.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SettingsScreenType : NavigationKey {
    JALVEDOR,
    NOTIFICATIONS,
    NOTIFICATIONS_FRIENDS,
    NOTIFICATIONS_SPORT,
    /** The favourite competitions (app.flow.contract.FavoritesFragment), from the menu's favourites row. */
    FAVORITES,
}
