package channel

/**
 * No live video channel: nobody is logged in, the channel could not be loaded, or it was given
 * up after an update and is being loaded again.
 */
object NoVideoChannel {
    override fun toString(): String = "NoVideoChannel"
}
