package news

/**
 * The news screen: an optional highlighted [section] above the list, and the list's [content]
 * ([NewsContent] with the articles, [NewsEmpty] when there are none, null while loading).
 */
data class NewsScreenState(
    val section: NewsSection?,
    val content: Any?,
)
