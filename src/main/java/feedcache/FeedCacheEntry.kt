package feedcache

import feedkey.FeedKey

/** One cached feed: its [key] and the items loaded for it so far. */
data class FeedCacheEntry(val key: FeedKey, val items: List<Any?>)
