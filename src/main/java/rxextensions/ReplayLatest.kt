package rxextensions

import io.reactivex.rxjava3.core.Observable
import rxutils.RxUtils

/**
 * One subscription to [source] shared by all subscribers, each new one getting the latest item; the
 * upstream stays subscribed for [timeoutMillis] after the last subscriber left.
 */
fun <T : Any> replayLatest(timeoutMillis: Long, source: Observable<T>): Observable<T> =
    RxUtils.shareWithTimeout(timeoutMillis, source)
