package reactive

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * One subscription to [source] shared by all subscribers, its latest item replayed to each new one;
 * the upstream stays subscribed for [timeoutMillis] after the last subscriber left.
 */
fun <T : Any> shareLatest(timeoutMillis: Long, source: Observable<T>): Observable<T> =
    jersey.shareWithTimeout(timeoutMillis, source)

/**
 * Collects this flow again after it fails, waiting [initialDelayMillis] before the first retry and
 * [factor] times longer before each next one (at most [maxDelayMillis]); a cancellation is not
 * retried.
 */
fun <T> Flow<T>.retryWithBackoff(
    initialDelayMillis: Long = 1_000L,
    maxDelayMillis: Long = 30_000L,
    factor: Double = 2.0,
): Flow<T> = retryWhen { cause, attempt ->
    if (cause is CancellationException) {
        false
    } else {
        var wait = initialDelayMillis.toDouble()
        repeat(attempt.coerceAtMost(30L).toInt()) { wait *= factor }
        delay(wait.toLong().coerceAtMost(maxDelayMillis))
        true
    }
}
