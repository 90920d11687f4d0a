package news.list.model

import app.content.model.NewsArticleCategory
import com.norrivia.social.data.Article

/**
 * What the news list shows: the ids of the loaded articles of the current query in order, the
 * cached articles by id and the selected category (null for all news).
 */
data class NewsListInput(
    val articleIds: List<String>,
    val articles: Map<String, Article>,
    val category: NewsArticleCategory?,
)
