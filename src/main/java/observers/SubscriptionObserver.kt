package observers

import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * The subscription that Observable.subscribe(onNext, onError, onComplete) gives back: a
 * disposable held as an AtomicReference, which DisposableHelper.dispose ends. A row that subscribes
 * to its view's events keeps it on its presenter to end it before subscribing again.
 */
typealias SubscriptionObserver = LambdaObserver<Any?>
