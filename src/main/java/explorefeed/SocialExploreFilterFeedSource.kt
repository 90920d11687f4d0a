package explorefeed

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import rest.social.RestApiManager

/**
 * The explore feed of a filter from the social back end (SocialApi `explore/feed`, the filter by its
 * analytics name): one FeedExplore page, its first, each time the flow is collected.
 */
class SocialExploreFilterFeedSource(private val restApiManager: RestApiManager) : ExploreFilterFeedSource {

    override fun observeFilter(filter: ExploreFeedFilter): Flow<Any?> = flow {
        emit(restApiManager.firstConfig().flatMap { it.getExploreFeed(null, filter.analyticsName) }.await())
    }
}
