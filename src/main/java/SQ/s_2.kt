package SQ

import LQ.a_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * A completable that lets callbacks watch [source] (RxJava's CompletablePeek): [onSubscribe] when
 * it is subscribed (e.g. a loading view shows), [onError] on an error, [onComplete] on completion,
 * then [onFinally] after either. The work itself passes through unchanged.
 */
class s_2(
    private val source: CompletableSource,
    private val onSubscribe: Consumer<in Disposable>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action,
    private val onFinally: Action,
) : a_2() {

    override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source)
            .doOnSubscribe(onSubscribe)
            .doOnError(onError)
            .doOnComplete(onComplete)
            .doAfterTerminate(onFinally)
            .subscribe(observer)
    }
}
