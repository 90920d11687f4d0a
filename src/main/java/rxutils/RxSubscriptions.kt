package rxutils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

/**
 * Fire-and-forget subscriptions: the work runs for its side effects, a result is dropped and an
 * error is logged instead of reaching RxJava's global error handler.
 */
object RxSubscriptions {

    @JvmStatic
    fun subscribeSafely(completable: Completable): Disposable =
        completable.subscribe({}, { error -> Logger.e(error) })

    @JvmStatic
    fun subscribeSingleSafely(single: Single<*>): Disposable =
        single.subscribe({}, { error -> Logger.e(error) })

    /** [subscribeSafely] under the name the session keeper calls it by for a completable load. */
    @JvmStatic
    fun subscribeSingleSafely(completable: Completable): Disposable = subscribeSafely(completable)

    @JvmStatic
    fun subscribeIgnoringResult(single: Single<*>): Disposable =
        single.subscribe({}, { error -> Logger.e(error) })
}
