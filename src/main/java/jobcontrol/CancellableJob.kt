package jobcontrol

/** Work that its owner can stop before it ends. */
fun interface CancellableJob {
    fun cancel()
}
