package result

/**
 * One emission of a social data feed for the offer lists (metadata of rooms and tickets of a
 * category, or of all of them): [data] is what the feed carries.
 */
data class ResultEvent(
    val data: Any?,
)
