/*
 * Emits the article categories fetched from the repository as a single value into the given flow
 * collector.
 */
package social.articles

import article.network.ArticleRepository
import com.norrivia.social.data.ArticleCategories
import kotlinx.coroutines.flow.FlowCollector

class ArticleCategoriesCollector(private val repository: ArticleRepository) {
    suspend fun collect(collector: FlowCollector<ArticleCategories>) {
        collector.emit(repository.getArticleCategories())
    }
}
