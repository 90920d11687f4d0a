package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.observables.ConnectableObservable
import java.util.concurrent.TimeUnit

/**
 * A shared stream over [source] (refCount with a grace period): the first subscriber connects it,
 * later ones share that connection, and it disconnects [timeoutMillis] ms after the last one has
 * gone, so a subscriber that comes back within that time keeps the same upstream (and, for a
 * replaying source, gets its last value again without a new load).
 */
class r0_2(
    private val source: ConnectableObservable<Any>,
    private val timeoutMillis: Long,
) : n_2<Any>() {

    private val shared = source.refCount(timeoutMillis, TimeUnit.MILLISECONDS)

    override fun subscribeActual(observer: Observer<in Any>) {
        shared.subscribe(observer)
    }
}
