package news.list.model

/**
 * The state of the news list's header: the category filters that it offers.
 */
data class NewsListState(val filters: List<NewsFilter>)
