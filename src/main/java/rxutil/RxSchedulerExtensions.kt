package rxutil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** Subscribes to and observes this stream on [scheduler]. */
fun <T : Any> Observable<T>.withScheduler(scheduler: Scheduler): Observable<T> =
    subscribeOn(scheduler).observeOn(scheduler)
