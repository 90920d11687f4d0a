package androidx.fragment.app

import adapter.MessagesAdapter
import app.chat.bind.ChatFragment
import app.chat.ui.ChatMessageItem
import viewbinding.SocialChatBinding

/**
 * The chat screen's delayed list update (ChatFragment.bind posts it 200 ms after a state): hands
 * [messages] to the message list's adapter and, unless an older page is being loaded
 * ([isLoadingMore]: the rows then grow at the top and the place in the list is kept), scrolls to the
 * newest message once the list has them.
 */
internal class b_2(
    private val isLoadingMore: Boolean,
    private val messages: List<ChatMessageItem>,
    private val fragment: ChatFragment,
    private val binding: SocialChatBinding,
) : Runnable {

    override fun run() {
        val adapter = binding.recyclerView.adapter as? MessagesAdapter ?: return
        adapter.submitList(messages) {
            if (!isLoadingMore) fragment.scrollToBottom()
        }
    }
}
