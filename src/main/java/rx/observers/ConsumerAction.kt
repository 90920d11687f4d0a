package rx.observers

/**
 * Observes a completable with callbacks (onError, kind, onComplete) and is its Disposable: the
 * same observer as [RQ.f_2] (and [CallbackObserver]), under the name that the offer presenters
 * import.
 */
typealias ConsumerAction = RQ.f_2
