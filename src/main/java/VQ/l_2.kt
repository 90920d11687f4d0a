package VQ

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * switchMap over [source]: each value starts the stream that [mapper] makes of it, and the stream
 * of the value before is disposed; only the newest inner stream's values go on (e.g. a poll
 * request per interval tick, dropped when the next tick comes). The inner stream may be an
 * [ObservableSource] or a [SingleSource] (switchMapSingle: one result per value); its values go on
 * untyped, as the callers' consumers cast them.
 */
class l_2<T : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, *>,
) : n_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        val fn = mapper as Function<T, Any>
        Observable.wrap(source)
            .switchMap { value ->
                when (val inner = fn.apply(value)) {
                    is ObservableSource<*> -> inner as ObservableSource<Any>
                    is SingleSource<*> -> Single.wrap(inner as SingleSource<Any>).toObservable()
                    else -> throw ClassCastException("switchMap needs an ObservableSource or a SingleSource, got $inner")
                }
            }
            .subscribe(observer)
    }
}
