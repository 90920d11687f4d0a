package com.norrivia.sport.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem

/**
 * Keeps the bottom navigation's highlighted item in step with screens that open a tab without a
 * tap on it (the games screen opened from a link or the navigator).
 */
class MainDialogQueue(private val bottomNavigation: BottomNavigationView) {

    fun selectItem(item: MainBottomNavigationItem) {
        bottomNavigation.menu.findItem(MainTabNavigator.itemId(item))?.isChecked = true
    }
}
