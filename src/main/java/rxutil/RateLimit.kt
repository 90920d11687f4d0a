package rxutil

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * [source] at most once per [millis]: the first item passes at once, then the latest item of each
 * window (the last one is never dropped).
 */
fun <T : Any> rateLimit(millis: Long, source: Observable<T>): Observable<T> =
    source.throttleLatest(millis, TimeUnit.MILLISECONDS, true)
