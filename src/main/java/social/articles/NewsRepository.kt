package social.articles

import com.norrivia.social.data.Article
import kotlinx.coroutines.flow.Flow
import news.data.NewsQuery

/**
 * The public news articles of the social back end.
 */
interface NewsRepository {

    /** Every article loaded so far, by id; each load adds to it. */
    val newsFlow: Flow<Map<String, Article>>

    /**
     * The ids of the articles of [query], in list order: the first page, then each further page
     * as it is loaded.
     */
    fun queryNews(query: NewsQuery): Flow<List<String>>
}
