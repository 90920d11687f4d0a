/*
 * Binds a chat user-image row. The view model must be a ChatMessageItem, and its user is handed to
 * the userImage view's bind method.
 */
package app.chat

import androidx.viewbinding.ViewBinding
import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.databinding.ItemChatUserImageBinding
import core.adapter.BaseViewHolder

internal class ChatUserImageDelegate(
    viewBinding: ViewBinding,
) : BaseViewHolder(viewBinding) {

    override fun ViewBinding.bind(
        viewModel: Any,
    ) = with((this as ItemChatUserImageBinding)) {
        userImage.bind((viewModel as ChatMessageItem).user)
    }
}
