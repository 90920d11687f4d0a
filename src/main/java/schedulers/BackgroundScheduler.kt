@file:JvmName("BackgroundSchedulers")

package schedulers

import io.reactivex.rxjava3.core.Scheduler

/** The one background thread on which the app's state work runs in order (SchedulersProvider.background). */
val backgroundScheduler: Scheduler
    get() = SchedulersProvider.background
