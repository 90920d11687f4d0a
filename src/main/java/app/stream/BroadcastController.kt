/*
 * Sets up an IVS broadcast session for the front camera with the standard portrait preset, and
 * relays the session's events through constructor callbacks. The session gets a
 * BroadcastSessionListener that wraps this controller and calls the public onRecordingStart and
 * onRecordingError.
 */
package app.stream

import android.content.Context
import android.view.View
import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.ImageDevice
import com.amazonaws.ivs.broadcast.Presets
import channel.ActiveVideoChannel as VideoChannel

class BroadcastController(
    private val applicationContext: Context,
    private val videoChannel: VideoChannel,
    val onRecordingStart: () -> Unit,
    private val onRecordingStop: () -> Unit,
    val onRecordingError: (BroadcastException) -> Unit,
    private val onPreviewViewReady: (View) -> Unit,
    private val onPreviewViewChanged: (View) -> Unit
) {
    private var imageDevice: ImageDevice? = null
    private var audioDevice: AudioDevice? = null
    /**
     * Built during construction, after the constructor parameters are stored, so the listener can
     * call the callbacks straight away.
     */
    private val session = BroadcastSession(
        applicationContext,
        BroadcastSessionListener(this),
        Presets.Configuration.STANDARD_PORTRAIT,
        Presets.Devices.FRONT_CAMERA(applicationContext)
    )

    init {
        session.awaitDeviceChanges {

        }
    }
}
