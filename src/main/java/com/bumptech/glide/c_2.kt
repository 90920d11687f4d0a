package com.bumptech.glide

import analytics.social.ClickEvent
import android.view.View
import android.view.ViewGroup

/**
 * Base of the social share-click events (each turns itself into a Click with toClick()), and the
 * view-binding lookup that the binding inflaters use.
 */
abstract class c_2 : ClickEvent {

    companion object {
        /** Whether two packed Compose values (TextOverflow, TextAlign...) are the same: 2 is Ellipsis. */
        @JvmStatic
        fun A(value: Int, other: Int): Boolean = value == other

        /**
         * The first view under root (root included) whose id is id, or null when none has it:
         * a depth-first search over the view's descendants.
         */
        @JvmStatic
        fun C(root: View, id: Int): View? {
            if (root.id == id) return root
            if (root !is ViewGroup) return null
            for (i in 0 until root.childCount) {
                val found = C(root.getChildAt(i), id)
                if (found != null) return found
            }
            return null
        }

        /** The same lookup with the view's type given by the caller: the found view as a [T]. */
        @JvmStatic
        @JvmName("typed")
        @Suppress("UNCHECKED_CAST")
        fun <T : View> C(root: View, id: Int): T? = C(root, id) as T?
    }
}
