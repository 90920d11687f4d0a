package jersey

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * [source] shared by its subscribers, the last item replayed to each new one; the upstream stays
 * subscribed for [timeoutMillis] after the last subscriber leaves.
 */
fun <T : Any> shareReplay(timeoutMillis: Long, source: Observable<T>): Observable<T> =
    source.replay(1).refCount(1, timeoutMillis, TimeUnit.MILLISECONDS)
