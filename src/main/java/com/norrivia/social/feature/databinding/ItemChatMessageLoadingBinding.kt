/*
 * Binds the chat's loading row. inflate makes the layout and hands its root to bind, which finds
 * the loading view and pairs it with the root.
 */
package com.norrivia.social.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.R

/** View binding of the chat's loading row (layout item_chat_message_loading). */
class ItemChatMessageLoadingBinding(
    @JvmField val rootView: View,
    @JvmField val loadingView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChatMessageLoadingBinding {
            // The parent only provides layout params here; adding the row is left to the next
            // line.
            val root = inflater.inflate(R.layout.item_chat_message_loading, parent, false)
            // A null parent turns attachToParent into a no-op, and the caller gets the detached
            // row.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemChatMessageLoadingBinding {
            // If the layout lacks this id, the NullPointerException message carries the id's
            // resource name.
            val loadingView = rootView.findViewById<View>(R.id.loadingView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.loadingView)}"
                )
            return ItemChatMessageLoadingBinding(rootView, loadingView)
        }
    }
}
