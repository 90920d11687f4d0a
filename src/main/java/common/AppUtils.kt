package common

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.Job

/** Helpers that the list rows and managers share. */
object AppUtils {

    /**
     * Inflates a row's layout for [parent] through its binding [inflater], not attached: the list
     * adds the row's root itself.
     */
    fun <B> inflateWith(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
        inflater(LayoutInflater.from(parent.context), parent, false)

    /** Cancels [job] and with it every coroutine launched on it. */
    fun cancelJob(job: Job) {
        job.cancel()
    }
}
