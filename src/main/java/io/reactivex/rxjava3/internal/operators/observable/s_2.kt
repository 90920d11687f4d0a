package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * A timed stream over [source]. Kind 1 is debounce: a value goes on once [time] in [unit] has
 * passed on [scheduler] without a newer one (the betslip validates only after the picks stop
 * changing). Any other kind is throttleLatest: at most one value per window, the latest.
 */
class s_2<T : Any>(
    private val source: ObservableSource<T>,
    private val time: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler,
    private val kind: Int,
) : n_2<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val upstream = Observable.wrap(source)
        val stream = when (kind) {
            1 -> upstream.debounce(time, unit, scheduler)
            else -> upstream.throttleLatest(time, unit, scheduler)
        }
        stream.subscribe(observer)
    }
}
