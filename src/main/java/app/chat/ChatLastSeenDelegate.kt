/*
 * Binds a chat last-seen row. The view model must be a LastSeenItem, and its text is shown in the
 * row's lastSeenTextView.
 */
package app.chat

import androidx.viewbinding.ViewBinding
import app.chat.ui.LastSeenItem
import com.norrivia.social.feature.databinding.ItemChatMessageLastSeenBinding
import core.adapter.BaseViewHolder

internal class ChatLastSeenDelegate(
    viewBinding: ViewBinding,
) : BaseViewHolder(viewBinding) {

    override fun ViewBinding.bind(
        viewModel: Any,
    ) = with((this as ItemChatMessageLastSeenBinding)) {
        lastSeenTextView.text = (viewModel as LastSeenItem).text
    }
}
