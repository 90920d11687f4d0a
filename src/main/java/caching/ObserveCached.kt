package caching

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The value of [key]: the one held in [cache] first, if any, then (when there is none, or when
 * [refresh] is set) the answer of [request] (which answers the cache's type). The request's
 * caller keeps the cache up to date.
 */
@Suppress("UNCHECKED_CAST")
fun <K : Any, T : Any> observeCached(
    cache: MutableMap<K, T>,
    key: K,
    request: Single<*>,
    refresh: Boolean,
): Observable<T> {
    val answer = (request as Single<T>).toObservable()
    val cached = cache[key] ?: return answer
    return if (refresh) answer.startWithItem(cached) else Observable.just(cached)
}
