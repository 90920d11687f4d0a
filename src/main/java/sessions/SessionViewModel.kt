package sessions

import java.util.concurrent.ExecutorService

/** The user session's view model; its steps run one after another on [taskQueue]. */
interface SessionViewModel {
    val taskQueue: ExecutorService

    /** Runs the session step [kind] with [payload]; called from the queue. */
    fun runTask(kind: Int, payload: Any?)
}
