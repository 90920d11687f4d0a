package callbacks

import app.social.rx.ChatViewModel
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The chat view model's callbacks (the same kinds as DispatchingHandler's): 12 merges a loaded
 * page with [argument] as its pending text; 13 is a ticket load's failure, which takes the
 * message's ticket ([argument], a ChatMessage) out of the tickets being shared and republishes
 * the state.
 */
class ViewModelCallback(
    private val owner: ChatViewModel,
    private val kind: Int,
    private val argument: Any?,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            12 -> owner.mergeMessages(value as ChatMessages, argument as String?)
            else -> {
                Logger.logger.d(value as Throwable)
                owner.state.sharingTicketIds.remove((argument as ChatMessage).attachedTicketId)
                owner.publishState()
            }
        }
    }
}
