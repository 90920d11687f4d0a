package feedkey

/** Which feed a cached page belongs to: the feed's type and, for a filtered feed, its filter id. */
data class FeedKey(val type: String, val filterId: String? = null)
