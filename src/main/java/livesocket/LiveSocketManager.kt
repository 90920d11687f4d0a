package livesocket

import io.socket.client.Socket

/**
 * The live socket: the topics it is subscribed to, the listener of its events and the
 * [connection] that is open now (null when none is).
 */
open class LiveSocketManager {
    val subscriptions: MutableSet<String> = linkedSetOf()
    var currentListener: Any? = null
    var connection: LiveSocketConnection? = null
}

/** One socket connection; [isActive] until it is closed. */
class LiveSocketConnection(var socket: Socket?) {
    var isActive: Boolean = false
}
