package pushmessages

import com.microsoft.signalr.Action1
import pushhub.PushHubClient

/**
 * The handler of a hub method: [kind] 6 hands each "PushMessage" payload to the [PushHubClient]
 * [owner], which adds it to its messages.
 */
class PushMessageAction(
    private val kind: Int,
    private val owner: Any,
) : Action1<String> {

    override fun invoke(message: String) {
        when (kind) {
            6 -> (owner as PushHubClient).onMessage(message)
            else -> throw IllegalArgumentException("Unknown push action kind $kind")
        }
    }
}
