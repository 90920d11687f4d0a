package media

/** What a player tells of its playback (Media3's player listener: errors, playing or not). */
typealias PlayerListener = androidx.media3.common.Player.Listener
