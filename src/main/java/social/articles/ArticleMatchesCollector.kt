/*
 * Fetches article matches from the repository on each call and emits that result into the supplied
 * collector.
 */
package social.articles

import article.network.ArticleRepository
import com.norrivia.social.data.ArticleMatches
import kotlinx.coroutines.flow.FlowCollector

class ArticleMatchesCollector(private val repository: ArticleRepository) {
    suspend fun collect(collector: FlowCollector<ArticleMatches>) {
        collector.emit(repository.getArticleMatches())
    }
}
