package KQ

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The Android schedulers: [a] is the main (UI) thread's scheduler that views are updated on. */
object b_2 {
    /** The main thread's scheduler. */
    @JvmStatic
    fun a(): Scheduler = AndroidSchedulers.mainThread()
}
