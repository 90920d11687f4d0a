package VQ

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * switchMap over [source]: each value starts the stream that [mapper] makes of it, and the stream
 * of the value before is disposed; only the newest inner stream's values go on (e.g. a poll
 * request per interval tick, dropped when the next tick comes).
 */
class l_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, *>,
) : n_2<R>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        val fn = mapper as Function<T, Any>
        Observable.wrap(source)
            .switchMap { value -> fn.apply(value) as ObservableSource<R> }
            .subscribe(observer)
    }
}
