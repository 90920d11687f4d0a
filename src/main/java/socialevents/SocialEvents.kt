package socialevents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide social events for the open social screens, which hand them on to their views as view
 * actions (a message, a screen to open): [send] puts one on [flow].
 */
object SocialEvents {

    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val flow: SharedFlow<Any> = events.asSharedFlow()

    fun send(event: Any) {
        events.tryEmit(event)
    }
}
