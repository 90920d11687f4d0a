package feeddata

import com.norrivia.social.data.FeedExplore
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import feedrepository.ExploreFeedContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rest.social.RestApiManager
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * The explore feed of each filter from the social back end (SocialApi `explore/feed`, the filter by
 * its analytics name), page by page: [feedSource] gives a filter's feed as loaded so far (its first
 * page is loaded when it is first observed), [loadNextPage] adds its next page, [refresh] loads the
 * first page of each filter again. A failed load leaves the feed as it was.
 */
class ExploreFeedContentRepositoryImpl(private val restApiManager: RestApiManager) : ExploreFeedContentRepository {

    private val feeds = ConcurrentHashMap<ExploreFeedFilter, MutableStateFlow<ExploreFeed?>>()
    private val loading = Mutex()

    val feedSource = ExploreFeedSource()

    /** The feeds by filter. */
    inner class ExploreFeedSource {
        /** The feed of [filter]: the pages loaded so far, again after each load. */
        fun observe(filter: ExploreFeedFilter): Flow<ExploreFeed> =
            state(filter)
                .onStart { if (state(filter).value == null) loadFirstPage(filter) }
                .filterNotNull()
    }

    /** Adds the next page of [filter]'s feed; nothing while it has none (or none is loaded). */
    suspend fun loadNextPage(filter: ExploreFeedFilter) = loading.withLock {
        val feed = state(filter).value ?: return@withLock
        val nextPage = feed.nextPage ?: return@withLock
        load(filter, nextPage)?.let { page -> state(filter).value = feed.copy(pages = feed.pages + page) }
    }

    override suspend fun refresh() {
        feeds.keys.forEach { loadFirstPage(it) }
    }

    private suspend fun loadFirstPage(filter: ExploreFeedFilter) = loading.withLock {
        load(filter, null)?.let { page -> state(filter).value = ExploreFeed(filter, listOf(page)) }
    }

    private suspend fun load(filter: ExploreFeedFilter, page: String?): FeedExplore? =
        runCatching { restApiManager.firstConfig().flatMap { it.getExploreFeed(page, filter.analyticsName) }.await() }
            .onFailure { Timber.w(it, "Explore feed %s not loaded", filter) }
            .getOrNull()

    private fun state(filter: ExploreFeedFilter): MutableStateFlow<ExploreFeed?> =
        feeds.getOrPut(filter) { MutableStateFlow(null) }
}
