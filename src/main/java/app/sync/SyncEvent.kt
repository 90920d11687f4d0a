package app.sync

/**
 * A synchronization of the app's data with the back end has run: [source] names what was
 * synchronized and [timestamp] is when (epoch ms). Listeners react to the event itself, not to its
 * content.
 */
data class SyncEvent(
    val source: String,
    val timestamp: Long = System.currentTimeMillis(),
)
