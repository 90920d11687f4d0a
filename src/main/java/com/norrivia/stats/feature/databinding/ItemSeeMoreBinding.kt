package com.norrivia.stats.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.R

/** View binding of a "see more" row (layout item_see_more): the row and its label. */
class ItemSeeMoreBinding(
    private val rootView: FrameLayout,
    val seeMoreText: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSeeMoreBinding {
            val root = inflater.inflate(R.layout.item_see_more, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the label's id when the row has no label. */
        @JvmStatic
        fun bind(view: View): ItemSeeMoreBinding {
            val text = view.findViewById<TextView>(R.id.see_more_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.see_more_text))
            return ItemSeeMoreBinding(view as FrameLayout, text)
        }
    }
}
