package news

/** The news list has no articles to show. */
object NewsEmpty
