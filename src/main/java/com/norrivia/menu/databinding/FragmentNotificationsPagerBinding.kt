/*
 * Wraps the notifications pager layout in typed view references: inflate builds the tree and calls
 * bind, which looks up the tab strip, then the pager, by id and casts the root to LinearLayout. A
 * missing view throws with its resource name. A root of another type throws a cast error.
 */
package com.norrivia.menu.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norrivia.sport.R

/**
 * View binding of the notifications pager (layout fragment_notifications_pager): the tab strip
 * over the pager of notification pages.
 */
class FragmentNotificationsPagerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNotificationsPagerBinding {
            // Inflating against the parent without attaching keeps the parent's layout params.
            // attachToParent then adds the root, and it needs a non-null parent.
            val root = inflater.inflate(R.layout.fragment_notifications_pager, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentNotificationsPagerBinding {
            val tabLayout = root.findViewById<TabLayout>(R.id.notifications_pager_tab_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.notifications_pager_tab_layout)}"
                )
            // This lookup runs only after the tab strip was found, so the first missing view is
            // the one reported.
            val viewPager = root.findViewById<ViewPager>(R.id.notifications_pager_view_pager)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.notifications_pager_view_pager)}"
                )
            return FragmentNotificationsPagerBinding(root as LinearLayout, tabLayout, viewPager)
        }
    }
}
