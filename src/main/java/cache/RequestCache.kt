package cache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Serves a request through a cache of its answers: the answer kept under the key first, if there
 * is one, and then the fresh answer of [request] unless one was kept and [refresh] is false. The
 * request itself stores its answer (its caller's doAfterSuccess), so this only reads the cache.
 */
object RequestCache {

    fun <K, V : Any> observe(cache: Map<K, V>, key: K, request: Single<V>, refresh: Boolean): Observable<V> {
        val cached = cache[key] ?: return request.toObservable()
        return if (refresh) {
            Observable.concat(Observable.just(cached), request.toObservable())
        } else {
            Observable.just(cached)
        }
    }
}
