package feed

import belritor.FeedItem

/** A feed row as its stream delivers it: the ticket item, or null when the row has none (yet). */
data class FeedItemWrapper(val item: FeedItem?)
