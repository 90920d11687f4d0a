package com.norrivia.sport.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem

/**
 * Switches the main screen's tabs: each tab's fragment is built once ([createTab]) and kept, the
 * selected one is shown in [containerId] and resumed, the others hidden and paused (a tab's screen
 * reloads as it shows again); the bottom navigation follows.
 */
class MainTabNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val bottomNavigation: BottomNavigationView,
    private val createTab: (MainBottomNavigationItem) -> Fragment?,
    private val onTabSelected: (MainBottomNavigationItem) -> Unit,
) {
    var selectedTab: Int = -1
        private set

    /**
     * Shows the tab at [index] (a MainBottomNavigationItem ordinal). With [notify] the screens opened
     * over the tabs are taken off and the tab change is also reported (onTabSelected), as for a tap on the tab.
     */
    fun setSelectedTab(index: Int, notify: Boolean) {
        val item = MainBottomNavigationItem.entries.getOrNull(index) ?: return
        // On a tab change the screens opened over the tabs (BaseNavigator.showFragment: on the back stack, their replace
        // took the tabs off the container) are taken off first, which puts the tabs back.
        if (notify && !fragmentManager.isStateSaved) fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.tag?.startsWith(TAG_PREFIX) == true && it.tag != tagOf(item) }
            .forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val existing = fragmentManager.findFragmentByTag(tagOf(item))
        if (existing != null) {
            transaction.show(existing).setMaxLifecycle(existing, Lifecycle.State.RESUMED)
        } else {
            createTab(item)?.let { transaction.add(containerId, it, tagOf(item)) }
        }
        transaction.commitAllowingStateLoss()
        selectedTab = index
        if (bottomNavigation.selectedItemId != itemId(item)) {
            bottomNavigation.menu.findItem(itemId(item))?.isChecked = true
        }
        if (notify) {
            onTabSelected(item)
        }
    }

    companion object {
        private const val TAG_PREFIX = "main_tab_"

        fun tagOf(item: MainBottomNavigationItem) = TAG_PREFIX + item.name

        /** The bottom navigation menu item id of [item]: its tab index + 1 (0 is no id). */
        fun itemId(item: MainBottomNavigationItem) = item.ordinal + 1

        /** The item of a bottom navigation menu item id. */
        fun itemOf(itemId: Int): MainBottomNavigationItem? = MainBottomNavigationItem.entries.getOrNull(itemId - 1)
    }
}
