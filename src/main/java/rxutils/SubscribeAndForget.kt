package rxutils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

/**
 * Runs the work for its side effect without keeping the subscription: completion is ignored and
 * an error is logged instead of reaching RxJava's global error handler.
 */
fun Completable.subscribeAndForget(): Disposable = RxSubscriptions.subscribeSafely(this)

/** The same for work whose error is reported under [tag]. */
fun Completable.subscribeAndForget(tag: String): Disposable =
    subscribe({}, { error -> Logger.logError(error, tag) })
