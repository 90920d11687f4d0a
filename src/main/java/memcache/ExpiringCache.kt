package memcache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.observable.A_2

/**
 * An in-memory cache of up to [maxSize] values by key, each fresh for [ttlMillis] after it was
 * stored ([put]); the least recently used value goes first when it is full.
 */
class ExpiringCache<T : Any>(
    private val maxSize: Int,
    private val ttlMillis: Long,
) {

    private class Entry<T>(val value: T, val storedAt: Long)

    private val entries = LinkedHashMap<String, Entry<T>>(16, 0.75f, true)

    @Synchronized
    fun put(key: String, value: T) {
        entries[key] = Entry(value, System.currentTimeMillis())
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
    }

    /** The fresh value of [key], or null when there is none or it expired. */
    @Synchronized
    fun get(key: String): T? {
        val entry = entries[key] ?: return null
        if (System.currentTimeMillis() - entry.storedAt > ttlMillis) {
            entries.remove(key)
            return null
        }
        return entry.value
    }

    /**
     * The value of [key] on subscription: the cached one while fresh (unless [forceRefresh]), else
     * the one that [request] loads (which is expected to store it).
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchCached(key: String, request: SingleSource<*>, forceRefresh: Boolean): A_2<T> {
        val value = Observable.defer {
            val cached = if (forceRefresh) null else get(key)
            if (cached != null) Observable.just(cached) else Single.wrap(request as SingleSource<T>).toObservable()
        }
        return A_2(value, { true }, 0)
    }
}
