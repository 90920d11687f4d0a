package linkpreview

import android.util.LruCache

/**
 * Keeps the link previews already loaded, keyed by URL, so a URL is fetched only once while it
 * stays in the cache.
 */
class LinkPreviewCacheManager(maxEntries: Int = DEFAULT_MAX_ENTRIES) {

    val cache: LruCache<String, LinkMetaData> = LruCache(maxEntries)

    fun put(url: String, metaData: LinkMetaData) {
        cache.put(url, metaData)
    }

    fun clear() {
        cache.evictAll()
    }

    companion object {
        const val DEFAULT_MAX_ENTRIES = 50
    }
}
