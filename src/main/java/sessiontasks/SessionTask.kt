package sessiontasks

import sessions.SessionViewModel

/** A step of the session that [session] runs on its task queue: [kind] with its [payload]. */
class SessionTask(
    val session: SessionViewModel,
    val kind: Int,
    val payload: Any?,
) : Runnable {
    override fun run() = session.runTask(kind, payload)
}
