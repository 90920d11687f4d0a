package UQ

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * A maybe that lets callbacks watch [source] (RxJava's MaybePeek): [onSuccess] sees the value,
 * [onError] the error, before either goes on unchanged.
 */
class p_2<T : Any>(
    private val source: MaybeSource<T>,
    private val onSuccess: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
) : Maybe<T>() {

    override fun subscribeActual(observer: MaybeObserver<in T>) {
        Maybe.wrap(source)
            .doOnSuccess(onSuccess)
            .doOnError(onError)
            .subscribe(observer)
    }
}
