package app.social.rx

import com.norrivia.social.data.ChatMessages
import io.reactivex.rxjava3.functions.Function

/**
 * Whether a loaded page was the chat's last one: true when it names no earlier page, as
 * ChatViewModel.refresh answers when nothing is left to load.
 */
class ResultMapper : Function<ChatMessages, Boolean> {
    override fun apply(messages: ChatMessages): Boolean = messages.previousPage == null

    companion object {
        @JvmField val INSTANCE = ResultMapper()
    }
}
