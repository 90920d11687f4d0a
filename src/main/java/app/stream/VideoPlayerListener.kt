/*
 * Passes player errors and play starts to a VideoPlayer's callbacks and records whether playback
 * has begun.
 */
package app.stream

import media.PlayerListener
import playback.PlaybackError

class VideoPlayerListener(private val player: VideoPlayer) : PlayerListener {
    override fun onPlayerError(error: PlaybackError) {
        player.onVideoError(error, !player.hasStarted)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Fires each time playback resumes, not only the first.
        if (isPlaying) {
            player.hasStarted = true
            player.onVideoStartedOnView(player.playerView)
        }
    }
}
