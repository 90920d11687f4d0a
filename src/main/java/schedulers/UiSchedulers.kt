package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The scheduler on which presenters hand their states to the views: the main thread. */
object UiSchedulers {
    @JvmStatic
    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
