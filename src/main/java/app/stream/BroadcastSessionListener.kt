/*
 * Turns broadcast session events into BroadcastController callbacks: a connection starts
 * recording, and errors are passed on except for one filtered network case.
 */
package app.stream

import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession

class BroadcastSessionListener(private val controller: BroadcastController) : BroadcastSession.Listener() {
    override fun onStateChanged(sessionState: BroadcastSession.State) {
        when (sessionState) {
            BroadcastSession.State.CONNECTED -> {
                controller.onRecordingStart()
            }

            else -> Unit
        }
    }

    override fun onError(exception: BroadcastException) {
        // A code 0 / uid 405 error from the "net" source is not reported
        if (exception.code != 0 || exception.uid != 405 || exception.source != "net") {
            controller.onRecordingError(exception)
        }
    }
}
