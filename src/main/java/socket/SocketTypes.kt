package socket

import subjects.EventSubject

/** The socket's client: its connection name ([c]) and topic subscription ([B]: topic, listener). */
interface SocketClient {
    val c: String?
    fun B(topic: String, listener: SocketListener)
}

/**
 * Receives a topic's messages; [kind] 3 forwards each message to [subject].
 */
class SocketListener(private val kind: Int, private val subject: EventSubject) {
    fun onMessage(message: String) {
        when (kind) {
            3 -> subject.onNext(message)
            else -> Unit
        }
    }
}

/** One screen's subscription: the listener attached to the socket and the subject it feeds. */
data class SocketSubscription(val listener: SocketListener, val subject: EventSubject)

/**
 * The live socket and the topics subscribed on it, one per screen id ([subscriptions]); [socket] is
 * null until connected.
 */
open class SocketManager(var socket: SocketClient? = null) {
    val subscriptions: MutableMap<String, SocketSubscription> = LinkedHashMap()
}
