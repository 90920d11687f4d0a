package explorefeed

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import kotlinx.coroutines.flow.Flow

/** The source of the explore feed of each filter. */
interface ExploreFilterFeedSource {
    /** The explore feed pages of [filter] as they load. */
    fun observeFilter(filter: ExploreFeedFilter): Flow<Any?>
}

/** The explore feed's data: [filterFeedSource] gives each filter's feed. */
class ExploreFeedRepository(
    val filterFeedSource: ExploreFilterFeedSource,
)
