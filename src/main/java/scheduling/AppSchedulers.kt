package scheduling

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The schedulers of the screens' streams: their results are observed on the main thread. */
object AppSchedulers {
    @JvmStatic
    val observeScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
