package SQ

import LQ.a_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable

/**
 * A completable made from [source] (RxJava's Completable.fromX): it runs the source's work on
 * subscription and completes when that ends, or fails with its error. Kind 1 runs a callable or
 * supplier and drops its result, kind 3 runs an action; kind 10 (and any other kind given a
 * stream) waits for a maybe, single, observable or completable and ignores its values.
 */
class f_2(private val kind: Int, private val source: Any) : a_2() {

    override fun subscribeActual(observer: CompletableObserver) {
        val work: Completable = when (source) {
            is Action -> Completable.fromAction(source)
            is Callable<*> -> Completable.fromCallable(source)
            is Supplier<*> -> Completable.fromSupplier(source)
            is Runnable -> Completable.fromRunnable(source)
            is CompletableSource -> Completable.wrap(source)
            is MaybeSource<*> -> Completable.fromMaybe(source)
            is SingleSource<*> -> Completable.fromSingle(source)
            is ObservableSource<*> -> Completable.fromObservable(source)
            is Function0<*> -> Completable.fromCallable { source.invoke() }
            else -> Completable.error(IllegalArgumentException("No completable for kind $kind: $source"))
        }
        work.subscribe(observer)
    }
}
