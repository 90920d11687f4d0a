package app.util.rx

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * [source], whose first value shows no earlier than [delayMillis] after the subscription (a
 * loader that does not flash); later values pass at once. No delay for 0.
 */
fun <T : Any> withDelay(delayMillis: Long, source: Observable<T>): Observable<T> =
    if (delayMillis <= 0L) source
    else Observable.combineLatest(source, Observable.timer(delayMillis, TimeUnit.MILLISECONDS)) { value, _ -> value }

/** This stream, [action] running with its first value only. */
fun <T : Any> Observable<T>.doOnFirst(action: (T) -> Unit): Observable<T> {
    return Observable.defer<T> {
        var first = true
        doOnNext {
            if (first) {
                first = false
                action(it)
            }
        }
    }
}
