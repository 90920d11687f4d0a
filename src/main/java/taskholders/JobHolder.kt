package taskholders

import jobcontrol.CancellableJob

/** Keeps the job that is running now, so that it can be cancelled later. */
open class JobHolder(var job: CancellableJob? = null)
