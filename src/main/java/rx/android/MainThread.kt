package rx.android

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main (UI) thread as an Rx scheduler: results that touch views are observed on it. */
object MainThread {

    @JvmStatic
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
