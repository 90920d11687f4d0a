package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The Rx schedulers of the app: io for network and disk, computation for CPU work, ui for the main
 * thread, and one background thread on which state streams are mapped in order.
 */
object SchedulersProvider {

    /** Network and disk work. */
    @JvmStatic
    val io: Scheduler = Schedulers.io()

    @JvmStatic
    val ioScheduler: Scheduler get() = io

    /** CPU-bound work (mapping, throttling timers). */
    @JvmStatic
    val computation: Scheduler = Schedulers.computation()

    @JvmStatic
    val defaultScheduler: Scheduler get() = computation

    /** The main thread, for view updates. */
    @JvmStatic
    val ui: Scheduler get() = AndroidSchedulers.mainThread()

    /** The main thread, under the name the offer's lists give it. */
    @JvmStatic
    val uiScheduler: Scheduler get() = ui

    /** The main (UI) thread's scheduler. */
    @JvmStatic
    fun getMainThread(): Scheduler = AndroidSchedulers.mainThread()

    /** One background thread: streams observed on it are handled one item at a time, in order. */
    @JvmStatic
    val background: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "state-background").apply { isDaemon = true }
    })

    /** The shared single-thread scheduler of Rx, for caches that must be read and written in order. */
    @JvmStatic
    val scheduler: Scheduler = Schedulers.single()
}
