package paging

import app.social.rx.ChatViewModel
import com.norrivia.social.data.ChatMessages
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Puts a loaded page of the chat into its view model and passes the page on: a refresh
 * ([isRefresh]) replaces the loaded messages, any other load merges them in, keeping the pending
 * text. [mode] numbers the call site.
 */
class PageResultHandler(
    private val isRefresh: Boolean,
    private val owner: ChatViewModel,
    private val mode: Int,
) : Function<ChatMessages, SingleSource<ChatMessages>> {

    override fun apply(messages: ChatMessages): SingleSource<ChatMessages> {
        if (isRefresh) {
            ChatViewModel.replaceMessages(owner, messages)
        } else {
            owner.mergeMessages(messages, owner.chatData.pendingMessage)
        }
        return Single.just(messages)
    }
}
