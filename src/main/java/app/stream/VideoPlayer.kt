/*
 * Plays one video URL in a PlayerView with no on-screen controls, starting on its own and zoomed
 * to fill the view. Construction builds the media engine, registers a VideoPlayerListener, and
 * loads a media entry with default clipping, DRM and live settings. It then prepares the entry and
 * attaches the engine to the view. The listener sets hasStarted and calls the callbacks, so
 * onVideoError's beforeStart flag shows whether playback has begun.
 */
package app.stream

import android.content.Context
import android.net.Uri
import androidx.core.util.Preconditions
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.common.collect.ImmutableList
import java.util.Collections
import media.ClippingBuilder
import media.ClippingSettings
import media.DrmSettings
import media.DrmSettingsBuilder
import media.LiveSettings
import media.LiveSettingsBuilder
import media.LocalSettings
import media.MediaDetails
import media.MediaEntry
import media.RequestInfo
import playback.MediaEngineBuilder
import playback.PlaybackError

class VideoPlayer(context: Context, videoUrl: String, val onVideoStartedOnView: (playerView: PlayerView) -> Unit, val onVideoError: (error: PlaybackError, beforeStart: Boolean) -> Unit) {
    /**
     * Public so the listener can pass it to onVideoStartedOnView.
     */
    val playerView = PlayerView(context, null)
    private val exoPlayer = MediaEngineBuilder(context).build()
    /**
     * Stays false until the listener first sees playback running, and nothing here resets it.
     */
    var hasStarted = false

    init {
        with(exoPlayer) {
            setRepeatMode(1)
            setPlayWhenReady(true)
            // Registered before prepare, so errors raised while preparing reach onVideoError with
            // beforeStart true.
            listeners.add(VideoPlayerListener(this@VideoPlayer))

            // Media entry for the URL with default clipping, DRM and live settings
            val clippingBuilder = ClippingBuilder()
            val drmBuilder = DrmSettingsBuilder()
            val streamKeys = Collections.emptyList<Any>()
            val subtitles = ImmutableList.of<Any>()
            val liveBuilder = LiveSettingsBuilder()
            val requestInfo = RequestInfo.EMPTY
            val uri: Uri? = if (videoUrl == null) null else Uri.parse(videoUrl)
            // A license URI needs a DRM scheme
            Preconditions.checkArgument(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
            // Without a URI there are no local settings, and DRM settings are attached only when
            // the builder has a scheme.
            val localSettings = if (uri != null) {
                LocalSettings(
                    uri,
                    null,
                    if (drmBuilder.scheme != null) DrmSettings(drmBuilder) else null,
                    streamKeys,
                    null,
                    subtitles,
                    null,
                    -9223372036854775807L
                )
            } else {
                null
            }
            setMediaItem(
                MediaEntry(
                    "",
                    ClippingSettings(clippingBuilder),
                    localSettings,
                    LiveSettings(liveBuilder),
                    MediaDetails.EMPTY,
                    requestInfo
                )
            )
            prepare()
        }

        with(playerView) {
            setArtworkDisplayMode(0)
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            player = exoPlayer
            keepScreenOn = true
        }
    }
}
