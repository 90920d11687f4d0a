package app.session

/**
 * The session's start-up work, which the session keeper runs (in the background) each time the
 * app comes to the foreground: the stored session is checked with the back end.
 */
interface UserManagerInitializer {
    fun initialize()
}
