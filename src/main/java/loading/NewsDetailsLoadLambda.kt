package loading

import app.content.model.NewsArticle
import app.content.model.NewsArticleCategory
import app.content.model.NewsArticleId
import app.content.model.NewsArticleImage
import com.norrivia.social.data.Article
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import result.DataResult
import social.articles.NewsRepository

/**
 * Loads the article of [articleId] for a news article's details, each time the repository's
 * loaded ids or language change (the interactor runs it through transformLatest, so a newer change
 * cancels a load still running). An article that the repository has loaded already (the news list
 * loaded it) is emitted from there at once; any other is loaded from the back end, a failure if the call fails.
 * No loading result comes first: the details' mapping (DispatchFunction 28) takes the article of every state it
 * maps, and a state without one would end the details' stream (an article link's details stayed empty whenever
 * that state got there first). [previous] is emitted before anything else when
 * given (a result kept from an earlier screen); [callSite] is the id of the caller.
 */
class NewsDetailsLoadLambda(
    private val previous: DataResult<NewsArticle>?,
    private val repository: NewsRepository,
    private val articleId: String,
    private val callSite: Int,
) : suspend (FlowCollector<DataResult<NewsArticle>>, Pair<Set<String>, String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataResult<NewsArticle>>, trigger: Pair<Set<String>, String>) {
        previous?.let { collector.emit(it) }
        val (loadedIds, _) = trigger
        if (articleId in loadedIds) {
            val cached = repository.newsFlow.first()[articleId]
            if (cached != null) {
                collector.emit(DataResult.success(cached.toNewsArticle()))
                return
            }
        }
        val result = try {
            DataResult.success(repository.getArticle(articleId).toNewsArticle())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DataResult.error(e)
        }
        collector.emit(result)
    }

    override fun toString(): String = "NewsDetailsLoadLambda(article=$articleId, callSite=$callSite)"
}

/**
 * The back end's article as the app's content model: the article's image serves as both the
 * thumbnail and the hero image; the public article carries no body blocks. A publication time
 * that doesn't parse (ISO 8601) counts as the epoch.
 */
fun Article.toNewsArticle(): NewsArticle =
    NewsArticle(
        id = NewsArticleId(id),
        title = title,
        subtitle = subtitle,
        image = NewsArticleImage(thumbnail = imageUrl, heroImage = imageUrl),
        publishedAt = runCatching { Instant.parse(publishedAt) }.getOrElse { Instant.fromEpochMilliseconds(0) },
        body = emptyList(),
        categories = categories.map { NewsArticleCategory(it.categoryId, it.name) },
    )
