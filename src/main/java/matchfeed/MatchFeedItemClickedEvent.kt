package matchfeed

/** A tap on a match feed item. */
data class MatchFeedItemClickedEvent(val item: Any?)
