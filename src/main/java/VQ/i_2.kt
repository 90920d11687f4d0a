package VQ

import LQ.a_2
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * flatMapCompletable over [source]: [mapper] turns each value into a completable work item; they
 * run as the values come, and this completes when the source and all the work items have. It is
 * an [a_2], so the short names (o: subscribeOn, m: subscribe) work on it.
 */
class i_2<T : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out CompletableSource>,
) : a_2() {

    /** The same with a Kotlin function as the mapper. */
    constructor(source: ObservableSource<T>, mapper: (T) -> CompletableSource) :
        this(source, Function<T, CompletableSource> { mapper(it) })

    override fun subscribeActual(observer: CompletableObserver) {
        Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer)
    }
}
