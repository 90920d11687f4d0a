package combiner

import app.content.model.NewsArticleCategory
import com.norrivia.social.data.Article
import news.list.model.NewsListInput

/**
 * Combines the news list's sources (the loaded ids, the cached articles, the selected category)
 * into its mapper input. [mode] is the id of the call site, [data] is not used by it.
 */
class NewsCombiner(val mode: Int, val data: Any?) :
    suspend (List<String>, Map<String, Article>, NewsArticleCategory?) -> NewsListInput {
    override suspend fun invoke(
        ids: List<String>,
        articles: Map<String, Article>,
        category: NewsArticleCategory?,
    ): NewsListInput = NewsListInput(ids, articles, category)
}
