/*
 * Wraps the favourites page layout in typed view references: inflate builds the view tree and
 * hands it to bind, which finds the list by id. The root must be a FrameLayout, or the cast in
 * bind throws.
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
 * View binding of a favourites page (layout fragment_favorites_page): the list of favourites.
 */
class FragmentFavoritesPageBinding(
    @JvmField val root: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFavoritesPageBinding {
            // The parent only supplies layout params here, and attaching waits for the flag below.
            val root = inflater.inflate(R.layout.fragment_favorites_page, parent, false)
            // A true flag needs a non-null parent, or the !! throws.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentFavoritesPageBinding {
            // A layout without this id fails at once, with the id's resource name in the message.
            val recyclerView = root.findViewById<RecyclerView>(R.id.favorites_page_recycler)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(R.id.favorites_page_recycler)}"
                )
            return FragmentFavoritesPageBinding(root as FrameLayout, recyclerView)
        }
    }
}
