package channels

import async.ResultSender
import kotlinx.coroutines.channels.SendChannel

/** Sends results into a coroutine [channel] without suspending ([send]; a full or closed channel drops it). */
class ResultChannel(private val channel: SendChannel<Any?>) : ResultSender {
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
