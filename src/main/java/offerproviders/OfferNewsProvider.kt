package offerproviders

import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import com.norrivia.social.data.Article
import social.articles.NewsRepository

/** The news articles that the offer screens link to their events, again as more are loaded. */
class OfferNewsProvider(
    private val newsRepository: NewsRepository,
) {
    fun observeNews(): Observable<List<Article>> =
        newsRepository.newsFlow
            .map { articles -> articles.values.toList() }
            .asObservable(EmptyCoroutineContext)
}
