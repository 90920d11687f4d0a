package news.details

import app.content.model.NewsArticle
import com.norrivia.social.data.Article
import result.DataResult

/**
 * What the interactor gives a news article's details: the article's [result], the articles
 * related to it (in the back end's order) and the [extras] that are dispatched once the article
 * has loaded (initial until then).
 */
data class NewsDetailsViewState(
    val result: DataResult<NewsArticle>,
    val relatedArticles: List<Article>,
    val extras: DataResult<*>,
)
