package feed

/** A feed list: its [items] in display order, under the feed's header. */
data class FeedState(val items: List<Any>)
