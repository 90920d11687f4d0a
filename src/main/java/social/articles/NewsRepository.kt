package social.articles

import app.content.model.RelatedArticles2
import com.norrivia.social.data.Article
import kotlinx.coroutines.flow.Flow
import news.data.NewsQuery

/**
 * The public news articles of the social back end.
 */
interface NewsRepository {

    /** Every article loaded so far, by id; each load adds to it. */
    val newsFlow: Flow<Map<String, Article>>

    /** The ids of the articles loaded so far ([newsFlow]'s keys), each time that set changes. */
    val primaryFlow: Flow<Set<String>>

    /** The language that the articles are asked for in (the back end's "language" header). */
    val secondaryFlow: Flow<String>

    /** Loads the article of [articleId] from the back end and adds it to [newsFlow]. */
    suspend fun getArticle(articleId: String): Article

    /**
     * The ids of the articles of [query], in list order: the first page, then each further page
     * as it is loaded.
     */
    fun queryNews(query: NewsQuery): Flow<List<String>>

    /**
     * The articles related to the article of [related], in the back end's order; each is also
     * added to [newsFlow]. Loaded when collected.
     */
    fun observeRelatedArticles(related: RelatedArticles2): Flow<List<Article>>
}
