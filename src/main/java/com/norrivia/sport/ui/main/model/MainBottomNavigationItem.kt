package com.norrivia.sport.ui.main.model

/**
 * The tabs of the main screen's bottom navigation, in their order: the ordinal is the tab index
 * (AppNavigator selects tabs by it, the games tab is index 4).
 */
enum class MainBottomNavigationItem(val titleKey: String) {
    HOME("label_bottom_navigation_home"),
    LIVE("label_bottom_navigation_live"),
    SPORTS("label_bottom_navigation_sports"),
    TICKETS("label_bottom_navigation_tickets"),
    GAMES("label_bottom_navigation_games"),
}
