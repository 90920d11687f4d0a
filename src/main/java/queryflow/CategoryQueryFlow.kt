package queryflow

import app.content.model.NewsArticleCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import news.data.NewsQuery
import news.data.PagedNewsQuery

/**
 * The news query of each selected category of [source]: the paged query of that category, or of
 * all news when none (null) is selected. [mode] is the id of the call site.
 */
class CategoryQueryFlow(
    private val source: Flow<NewsArticleCategory?>,
    val mode: Int,
) : Flow<NewsQuery> {
    override suspend fun collect(collector: FlowCollector<NewsQuery>) {
        source.collect { category -> collector.emit(PagedNewsQuery(categoryId = category?.id)) }
    }
}
