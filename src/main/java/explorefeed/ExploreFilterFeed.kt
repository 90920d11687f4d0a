package explorefeed

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import kotlinx.coroutines.flow.Flow

/** The feed of one explore [filter]: [feed] emits its content; [kind] tells the feed's kind. */
data class ExploreFilterFeed(
    val feed: Flow<Any?>,
    val filter: ExploreFeedFilter,
    val kind: Int,
)
