/*
 * Gives callers the Android main-thread scheduler through one static function.
 */
package core.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main thread's scheduler. */
object MainThread {
    /**
     * JvmStatic lets Java callers write MainThread.scheduler() without going through INSTANCE.
     */
    @JvmStatic
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
