/*
 * Adapts the news repository's paged news Flow to an RxJava Observable for the social news
 * interface.
 */
package app.jalvedor

import social.articles.NewsRepository
import app.social.providers.SocialNewsProvider
import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable

class NewsStreamProvider(
    private val newsRepository: NewsRepository,
) : SocialNewsProvider {
    override fun observeNews(): Observable<PagingData<News>> {

        // Each subscription starts its own collection of the flow; the empty context adds no
        // dispatcher.
        return newsRepository.newsFlow
            .asObservable(
                context = EmptyCoroutineContext,
            )
    }
}
