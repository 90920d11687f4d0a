package VQ

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

/**
 * flatMapCompletable over [source]: [mapper] turns each value into a completable work item; they
 * run as the values come, and this completes when the source and all the work items have.
 */
class i_2<T : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out CompletableSource>,
) : Completable() {

    /** The same with a Kotlin function as the mapper. */
    constructor(source: ObservableSource<T>, mapper: (T) -> CompletableSource) :
        this(source, Function<T, CompletableSource> { mapper(it) })

    override fun subscribeActual(observer: CompletableObserver) {
        Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer)
    }

    /** subscribeOn: the work is subscribed on [scheduler]. */
    fun o(scheduler: Scheduler): Completable = subscribeOn(scheduler)

    /** subscribe with [observer]. */
    fun m(observer: CompletableObserver) {
        subscribe(observer)
    }
}
