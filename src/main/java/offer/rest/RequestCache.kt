package offer.rest

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Responses kept in memory by request type. A response younger than its expiry time is served
 * from the cache; an older one is fetched again. With liveDataFollow, a failed fetch falls back
 * to the expired response where there is one.
 */
class RequestCache(private val clock: () -> Long = System::currentTimeMillis) {
    private class Entry(val value: Any?, val storedAt: Long)

    private val entries = HashMap<String, Entry>()
    private val mutex = Mutex()

    suspend fun <T> fetch(
        type: String,
        valueFetcher: suspend () -> T,
        expiryTime: Long,
        liveDataFollow: Boolean,
    ): T {
        val cached = mutex.withLock { entries[type] }
        if (cached != null && clock() - cached.storedAt < expiryTime) {
            @Suppress("UNCHECKED_CAST")
            return cached.value as T
        }
        val value = try {
            valueFetcher()
        } catch (e: Exception) {
            if (liveDataFollow && cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached.value as T
            }
            throw e
        }
        mutex.withLock { entries[type] = Entry(value, clock()) }
        return value
    }

    suspend fun clear() {
        mutex.withLock { entries.clear() }
    }
}
