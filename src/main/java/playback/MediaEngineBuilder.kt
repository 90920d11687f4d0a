package playback

import android.content.Context
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import media.MediaEntry

/** Builds the player of app.stream.VideoPlayer over Media3's ExoPlayer of [context]. */
class MediaEngineBuilder(private val context: Context) {
    fun build(): MediaEngine = MediaEngine(ExoPlayer.Builder(context).build())
}

/**
 * The player of a video (Media3's ExoPlayer): it takes its listeners through [listeners] and plays
 * a [MediaEntry].
 */
class MediaEngine(private val player: ExoPlayer) : ForwardingPlayer(player) {

    /** The player's listeners: one added hears its errors and whether it plays. */
    val listeners = Listeners()

    /** Plays [entry] next (after prepare). */
    fun setMediaItem(entry: MediaEntry) {
        player.setMediaItem(entry.toMediaItem())
    }

    inner class Listeners {
        fun add(listener: Player.Listener) {
            player.addListener(listener)
        }
    }
}
