package socketthreads

import io.socket.thread.EventThread

/** Runs socket work on the socket library's event thread. */
object SocketEventLoop {
    @JvmStatic
    fun execute(task: Runnable) = EventThread.exec(task)
}
