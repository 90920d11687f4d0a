package androidx.fragment.app

import adapter.MessagesAdapter
import app.chat.bind.ChatFragment
import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import viewbinding.SocialChatBinding

/**
 * The chat screen's delayed list update (ChatFragment.bind posts it 200 ms after a state): hands
 * [messages] to the message list's adapter and, unless an older page is being loaded
 * ([isLoadingMore]: the rows then grow at the top and the place in the list is kept), scrolls to the
 * newest message once the list has them, or to the message that the chat opens at when the list first shows it.
 */
internal class b_2(
    private val isLoadingMore: Boolean,
    private val messages: List<ChatMessageItem>,
    private val fragment: ChatFragment,
    private val binding: SocialChatBinding,
) : Runnable {

    override fun run() {
        val adapter = binding.recyclerView.adapter as? MessagesAdapter ?: return
        // The message that the chat opens at (its args' messageId: a linked comment), once the list first shows it;
        // the chat then stays there until a newer message comes.
        val target = fragment.arguments?.getParcelable<CommentsArgData>("args_data")?.messageId
        val shown = target != null && adapter.currentList.any { it.id == target }
        val opened = messages.firstOrNull { it.id == target }?.takeUnless { shown }
        val stays = shown && messages.lastOrNull()?.id == adapter.currentList.lastOrNull()?.id
        adapter.submitList(messages) {
            if (isLoadingMore || stays) return@submitList
            if (opened != null) fragment.scrollToComment(opened.correlationId, false) else fragment.scrollToBottom()
        }
    }
}
