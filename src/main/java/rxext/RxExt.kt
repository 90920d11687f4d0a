package rxext

import io.reactivex.rxjava3.core.Observable

/** Rx helpers that the view models call statically. */
object RxExt {

    /** [observable] starting with [default], so a combined stream need not wait for its first value. */
    @JvmStatic
    fun <T : Any> withDefault(observable: Observable<T>, default: T): Observable<T> = observable.startWithItem(default)
}
