package playback

/** An error of a player's playback (Media3's). */
typealias PlaybackError = androidx.media3.common.PlaybackException
