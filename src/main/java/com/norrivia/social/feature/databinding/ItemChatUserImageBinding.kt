/*
 * Binds the chat row that holds a sender's picture. inflate builds the layout, and bind then finds
 * the SocialUserImageView and wraps it with the root.
 */
package com.norrivia.social.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.R
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/** View binding of the chat row that shows a sender's picture (layout item_chat_user_image). */
class ItemChatUserImageBinding(
    @JvmField val rootView: View,
    @JvmField val userImage: SocialUserImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChatUserImageBinding {
            // Inflated detached, so the parent gives layout params without the row being added
            // yet.
            val root = inflater.inflate(R.layout.item_chat_user_image, parent, false)
            // The row is added only when asked and a parent exists; otherwise it stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemChatUserImageBinding {
            // A layout without this id fails here with a NullPointerException naming the resource,
            // not later at first use.
            val userImage = rootView.findViewById<SocialUserImageView>(R.id.userImage)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.userImage)}"
                )
            return ItemChatUserImageBinding(rootView, userImage)
        }
    }
}
