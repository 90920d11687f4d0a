package com.norrivia.core.navigation

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Opens screens by their navigation key. Activities navigate through it, and pager adapters build
 * their page fragments with it. Each feature's navigator (app.navigation.BaseNavigator) is one.
 */
interface NavigationProvider {

    /**
     * Opens the screen of [screen] from [activity]: a tab switch, a dialog, or a fragment shown in
     * the activity (over its whole content when [isContainerActivity]).
     */
    fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean)

    /** The fragment of [screen], with [args] as its arguments. */
    fun fragmentFor(screen: NavigationKey, args: Any?): Fragment

    /** The fragment of [screen] without arguments. */
    fun createScreenFragment(screen: NavigationKey): Fragment = fragmentFor(screen, null)
}
