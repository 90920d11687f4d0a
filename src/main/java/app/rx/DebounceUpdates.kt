package app.rx

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * The values of [source] with its bursts of updates debounced: the first value passes at once, and
 * each later one only once [millis] ms have passed without a newer one.
 */
fun <T : Any> debounceUpdates(millis: Long, source: Observable<T>): Observable<T> =
    source.publish { shared ->
        Observable.merge(shared.take(1), shared.skip(1).debounce(millis, TimeUnit.MILLISECONDS))
    }
