package fR

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The standard schedulers, in RxJava's order: [a] single, [b] computation, [c] io (the one the
 * app's background streams run on), [d] trampoline and [e] new thread.
 */
object e_2 {
    @JvmField
    val a: Scheduler = Schedulers.single()

    @JvmField
    val b: Scheduler = Schedulers.computation()

    @JvmField
    val c: Scheduler = Schedulers.io()

    @JvmField
    val d: Scheduler = Schedulers.trampoline()

    @JvmField
    val e: Scheduler = Schedulers.newThread()
}
