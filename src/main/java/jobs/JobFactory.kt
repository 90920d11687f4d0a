package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Makes the jobs that a component's coroutine scope runs on. */
object JobFactory {

    /** A new job with no parent: cancelling it cancels every coroutine launched on it. */
    @JvmStatic
    fun newJob(): CompletableJob = Job()
}
