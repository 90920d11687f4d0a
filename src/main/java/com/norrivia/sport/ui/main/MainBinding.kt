/*
 * Holds the main screen's root view and the three views MainActivity reads from it (fragment
 * container, bottom navigation, toolbar); inflate builds it from activity_main.
 */
package com.norrivia.sport.ui.main

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrivia.sport.R

/** Views of the main screen's layout (activity_main). */
class MainBinding(
    private val rootView: View,
    val fragmentContainer: FrameLayout,
    val bottomNavigation: BottomNavigationView,
    val toolbar: Toolbar,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding {
            // With no parent and attachToRoot false, the root is not attached to any view here.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            // requireViewById throws IllegalArgumentException for an id missing from the layout,
            // so a missing view fails here.
            return MainBinding(
                root,
                ViewCompat.requireViewById<FrameLayout>(root, R.id.fragment_container),
                ViewCompat.requireViewById<BottomNavigationView>(root, R.id.bottom_navigation),
                ViewCompat.requireViewById<Toolbar>(root, R.id.main_toolbar),
            )
        }
    }
}
