package app.video

/**
 * No user: the stream is not bound to one.
 */
object NoUser : UserState {
    override fun toString(): String = "NoUser"
}
