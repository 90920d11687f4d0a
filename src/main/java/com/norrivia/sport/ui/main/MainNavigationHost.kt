package com.norrivia.sport.ui.main

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen's navigation chrome, which full-screen content (video) hides and gives back
 * with restoreNavigation.
 */
class MainNavigationHost(private val bottomNavigation: BottomNavigationView) {

    fun hideNavigation() {
        bottomNavigation.visibility = View.GONE
    }

    fun restoreNavigation() {
        bottomNavigation.visibility = View.VISIBLE
    }
}
