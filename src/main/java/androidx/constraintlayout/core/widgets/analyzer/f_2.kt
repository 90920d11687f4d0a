package androidx.constraintlayout.core.widgets.analyzer

import android.content.Context
import push.request.MessageRequest
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

/**
 * The push service's request queue: callers offer requests (Runnables: message reports, location
 * tasks) to [e] and call [o], which runs the queued requests one after another on the queue's
 * background thread. [h] is the app's one queue.
 */
class f_2 private constructor() {

    /** The requests waiting to run. */
    @JvmField
    val e: BlockingQueue<Any?> = LinkedBlockingQueue()

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Runs the queued requests in order, off the calling thread. */
    fun o() {
        executor.execute {
            while (true) {
                val request = e.poll() ?: break
                (request as? Runnable)?.run()
            }
        }
    }

    /**
     * Reports that the user [clicked] (or [dismissed]) the message [messageId], through its button
     * [buttonId] when it has one; [inbox] for an inbox message.
     */
    fun j(context: Context?, messageId: String, buttonId: String?, clicked: Int, dismissed: Int, inbox: Boolean) {
        e.offer(MessageRequest(context, messageId, buttonId, clicked, dismissed, 0, inbox))
        o()
    }

    companion object {
        private val queue: f_2 by lazy { f_2() }

        /** The app's request queue. */
        @JvmStatic
        fun h(): f_2 = queue
    }
}
