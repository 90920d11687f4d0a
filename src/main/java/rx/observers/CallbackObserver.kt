package rx.observers

/**
 * Observes a completable with callbacks: onComplete when it completes, onError when it fails. It is
 * a Disposable, so it can be added to a container that cancels the work. The same observer as
 * [RQ.f_2], under the name that the deep-link resolver imports.
 */
typealias CallbackObserver = RQ.f_2
