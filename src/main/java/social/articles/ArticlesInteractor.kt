package social.articles

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The articles loaded so far, page after page (SyncFlowCollector's articles path caches each page
 * as its mapper made it): [articles] holds them in the order they came, a new page after the ones
 * before.
 */
class ArticlesInteractor {

    private val cached = MutableStateFlow<List<Any?>>(emptyList())

    /** The article pages cached so far, the latest last; then each change. */
    val articles: StateFlow<List<Any?>> = cached.asStateFlow()

    /** Keeps [page] after the pages cached before. */
    fun cacheArticles(page: Any?) {
        cached.value = cached.value + listOf(page)
    }
}
