package pushhub

import com.microsoft.signalr.OnClosedCallback
import logging.Logger

/** Logs that the push hub connection closed, with the error that closed it if any. */
class ClosedCallback : OnClosedCallback {

    override fun invoke(exception: Exception?) {
        if (exception != null) {
            Logger.tree.error(exception, "push hub connection closed")
        } else {
            Logger.tree.debug("push hub connection closed")
        }
    }
}
