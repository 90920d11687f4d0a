package pushhub

import com.microsoft.signalr.HubConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.LinkedList

/**
 * The client of the push hub (SignalR): it holds the current [connection] and the push messages
 * received on it so far ([messages], newest last). A new connection replaces the old one, which
 * [disconnect] stops.
 */
class PushHubClient {

    private val connectionSubject = BehaviorSubject.create<HubConnection>()

    /** The push messages received, as a list that grows with each message. */
    val messages: BehaviorSubject<LinkedList<String>> = BehaviorSubject.createDefault(LinkedList())

    /** The hub connection in use, or null before the first connect. */
    var connection: HubConnection? = null
        set(value) {
            field = value
            if (value != null) connectionSubject.onNext(value)
        }

    /** The connection in use now and every later one. */
    fun connections(): Observable<HubConnection> = connectionSubject.hide()

    /** Adds a received push [message] to [messages]. */
    fun onMessage(message: String) {
        val updated = LinkedList(messages.value ?: LinkedList())
        updated.add(message)
        messages.onNext(updated)
    }

    /** Stops the current connection; complete at once when there is none. */
    fun disconnect(): Completable = Completable.defer {
        connection?.stop() ?: Completable.complete()
    }
}
