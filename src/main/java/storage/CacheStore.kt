package storage

import cache.LruEntryCache

/**
 * A cache of at most [maxSize] entries: the values live in [entries], and an LRU list of their keys
 * decides which entry goes when the cache is full (the least recently used; [LruEntryCache] drops
 * it from [entries] as it leaves).
 */
class CacheStore(maxSize: Int) {

    @JvmField
    val entries: HashMap<Any, Any?> = HashMap()

    private val recency = LruEntryCache(this, maxSize)

    /** The value under [key], or null; a hit makes the entry the most recently used. */
    @Synchronized
    fun get(key: Any): Any? {
        if (!entries.containsKey(key)) return null
        recency.get(key)
        return entries[key]
    }

    /** Stores [value] under [key], dropping the least recently used entry when the cache is full. */
    @Synchronized
    fun put(key: Any, value: Any?) {
        // A replaced key leaves the LRU list first (and so [entries]); the new value goes in after.
        recency.put(key, key)
        entries[key] = value
    }

    /** Drops the entry under [key]. */
    @Synchronized
    fun remove(key: Any) {
        recency.remove(key)
        entries.remove(key)
    }

    /** Drops every entry. */
    @Synchronized
    fun clear() {
        recency.evictAll()
        entries.clear()
    }

    val size: Int
        @Synchronized get() = entries.size
}
