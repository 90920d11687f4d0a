package reactive

import app.matchdetails4.H2hDataWrapper
import io.reactivex.rxjava3.core.Observable

/** The holder as it is now, as a one-item stream (the head-to-head page maps it again on each change of its state). */
fun H2hDataWrapper.toObservable(): Observable<H2hDataWrapper> = Observable.just(this)
