package rxschedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers that background work runs on. */
object SchedulerProvider {
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
