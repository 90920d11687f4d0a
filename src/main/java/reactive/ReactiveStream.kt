package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction

/** Stream helpers of the menu screens. */
object ReactiveStream {

    /**
     * combineLatest: once both sources have emitted, each new value of either goes through
     * [combiner] with the latest value of the other.
     */
    @JvmStatic
    fun <A : Any, B : Any, R : Any> combineLatestOf(
        first: ObservableSource<out A>,
        second: ObservableSource<out B>,
        combiner: BiFunction<in A, in B, out R>,
    ): Observable<R> = Observable.combineLatest(first, second, combiner)
}
