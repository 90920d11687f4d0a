package app.extensions

import io.reactivex.rxjava3.core.Observable

/**
 * One subscription to this stream shared by all subscribers, the latest item replayed to each new
 * one; the upstream stays subscribed for [timeoutMillis] after the last subscriber left.
 */
fun <T : Any> Observable<T>.shareWithTimeout(timeoutMillis: Long): Observable<T> =
    jersey.shareWithTimeout(timeoutMillis, this)
