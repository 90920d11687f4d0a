package taskrunner

/** A piece of work run in the background of the app (see taskblocks.BackgroundTaskBlock). */
fun interface BackgroundTaskRunner {
    suspend fun run()
}
