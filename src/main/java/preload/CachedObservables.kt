package preload

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Reads through a cache: the cached value of a key first (when there is one), then the fetched one.
 */
object CachedObservables {
    /**
     * The value cached under [key] in [cache] and then, when [refresh] is set or nothing is cached,
     * the value that [fetch] loads (the caller's fetch stores it in the cache itself).
     */
    @JvmStatic
    fun <K : Any, V : Any> fromCache(cache: Map<K, V>, key: K, fetch: Single<V>, refresh: Boolean): Observable<V> {
        val cached = cache[key]
        return when {
            cached == null -> fetch.toObservable()
            refresh -> Observable.concat(Observable.just(cached), fetch.toObservable())
            else -> Observable.just(cached)
        }
    }
}
