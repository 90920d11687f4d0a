package rxextensions

import io.reactivex.rxjava3.core.Observable

/** This value as a one-item stream (Observable.just). */
fun <T : Any> T.asObservable(): Observable<T> = Observable.just(this)
