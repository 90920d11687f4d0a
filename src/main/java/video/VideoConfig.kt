package video

/** Where the video calls take their config from: [getConfig] gives the current config.ConfigState. */
fun interface VideoConfig {
    fun getConfig(): Any
}
