package logging

import timber.log.Timber

/** The log trees that background error handlers write to. */
object Loggers {

    /** Every planted Timber tree (Timber's own forest). */
    @JvmStatic
    val tree: Timber.Tree
        get() = Timber.Forest
}
