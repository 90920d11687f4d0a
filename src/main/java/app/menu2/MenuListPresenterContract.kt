package app.menu2

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The main menu's presenter as its screen ([MenuListFragment]) sees it: the lifecycle of
 * [MenuListViewModelBase], and the dark-mode switch of the menu's theme row.
 */
interface MenuListPresenterContract : MenuListViewModelBase<MenuListView> {

    /** The dark-mode switch was turned on ([darkMode] true) or off. */
    fun onDarkModeChanged(darkMode: Boolean)
}
