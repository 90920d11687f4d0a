package news

/** The news list's rows (articles and their headers), in display order. */
data class NewsContent(val items: List<Any>)
