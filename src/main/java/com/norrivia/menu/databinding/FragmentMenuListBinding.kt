/*
 * Wraps the menu list layout in typed view references: inflate builds the tree and passes it to
 * bind, which finds the list by id. A root that is not a FrameLayout makes the cast throw.
 */
package com.norrivia.menu.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of a menu list screen (layout fragment_menu_list): the list of menu rows. The main
 * menu, help and debug tools screens share it.
 */
class FragmentMenuListBinding(
    @JvmField val root: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMenuListBinding {
            // The parent is used only for layout params, so a null parent works when
            // attachToParent is false.
            val root = inflater.inflate(R.layout.fragment_menu_list, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentMenuListBinding {
            // A missing list view throws with the id's resource name, so a changed layout fails on
            // its first bind.
            val recyclerView = root.findViewById<RecyclerView>(R.id.menu_list_recycler)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.menu_list_recycler)}"
                )
            return FragmentMenuListBinding(root as FrameLayout, recyclerView)
        }
    }
}
