package statsmapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** Subscribes to this stream and delivers its values on [scheduler]. */
fun <T : Any> Observable<T>.applySchedulers(scheduler: Scheduler): Observable<T> =
    subscribeOn(scheduler).observeOn(scheduler)
