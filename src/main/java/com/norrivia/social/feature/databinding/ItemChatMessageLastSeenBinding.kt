/*
 * Binds the chat's last-seen divider row. inflate builds the layout and passes its root to bind,
 * which looks up the single text view and keeps it with the root.
 */
package com.norrivia.social.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.R

/** View binding of the chat's "last seen" divider row (layout item_chat_message_last_seen). */
class ItemChatMessageLastSeenBinding(
    @JvmField val rootView: View,
    @JvmField val lastSeenTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChatMessageLastSeenBinding {
            // Inflated with attachToParent false so that the parent only supplies layout params,
            // and the next line decides whether to add the row.
            val root = inflater.inflate(R.layout.item_chat_message_last_seen, parent, false)
            // When the parent is null, attachToParent has no effect and the row comes back
            // unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemChatMessageLastSeenBinding {
            // A missing id throws a NullPointerException that names the resource.
            val lastSeenTextView = rootView.findViewById<TextView>(R.id.lastSeenTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.lastSeenTextView)}"
                )
            return ItemChatMessageLastSeenBinding(rootView, lastSeenTextView)
        }
    }
}
