package logging

import timber.log.Timber

/** The app's log outputs as background work reaches them: its [logger] and every planted Timber tree ([trees]). */
object Logs {
    @JvmStatic
    val logger: Logger
        get() = Logger

    @JvmStatic
    val trees: Timber.Tree
        get() = Timber.Forest
}
