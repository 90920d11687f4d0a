package news.repository

import app.content.model.RelatedArticles2
import article.network.ArticleApi
import com.norrivia.social.data.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import news.data.NewsQuery
import news.data.PagedNewsQuery
import social.articles.NewsRepository

/**
 * News articles loaded from [articleApi] (articles/public/). A query's first page is loaded when
 * it is collected; each [paginationRequests] emission of that query loads its next page, until
 * the back end gives no next-page cursor. The articles are asked for in [language] (the
 * LanguageInterceptor of [articleApi]'s client sends it).
 */
class NewsRepositoryImpl(
    private val articleApi: ArticleApi,
    private val language: String,
) : NewsRepository {

    private val articles = MutableStateFlow<Map<String, Article>>(emptyMap())

    /** Requests for the next page of a query; the list emits one when it nears its end. */
    val paginationRequests = MutableSharedFlow<PagedNewsQuery>(extraBufferCapacity = 1)

    override val newsFlow: StateFlow<Map<String, Article>> = articles.asStateFlow()

    override val primaryFlow: Flow<Set<String>> = articles.map { it.keys }.distinctUntilChanged()

    override val secondaryFlow: Flow<String> = MutableStateFlow(language).asStateFlow()

    override suspend fun getArticle(articleId: String): Article {
        val article = articleApi.getArticle(articleId)
        articles.update { cached -> cached + (article.id to article) }
        return article
    }

    override fun queryNews(query: NewsQuery): Flow<List<String>> = flow {
        when (query) {
            is PagedNewsQuery -> {
                val ids = mutableListOf<String>()
                var nextPage = loadPage(query, null, ids)
                emit(ids.toList())
                paginationRequests.collect { request ->
                    // Requests of another query, and any after the last page, load nothing.
                    if (request == query && nextPage != null) {
                        nextPage = loadPage(query, nextPage, ids)
                        emit(ids.toList())
                    }
                }
            }
        }
    }

    override fun observeRelatedArticles(related: RelatedArticles2): Flow<List<Article>> = flow {
        val result = articleApi.getRelatedArticles(related.articleId).articles
        articles.update { cached -> cached + result.associateBy { it.id } }
        emit(result)
    }

    /** Loads [page] of [query], adds its articles to [ids] and the cache; gives the next cursor. */
    private suspend fun loadPage(query: PagedNewsQuery, page: String?, ids: MutableList<String>): String? {
        val result = articleApi.getArticles(page, query.categoryId, query.tag)
        articles.update { cached -> cached + result.articles.associateBy { it.id } }
        result.articles.forEach { if (it.id !in ids) ids += it.id }
        return result.nextPage?.takeIf { it.isNotEmpty() }
    }
}
