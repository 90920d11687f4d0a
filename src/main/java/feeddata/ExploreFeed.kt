package feeddata

import com.norrivia.social.data.FeedExplore
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter

/** The explore feed of [filter] as far as it is loaded: its [pages] in order. */
data class ExploreFeed(
    val filter: ExploreFeedFilter,
    val pages: List<FeedExplore>,
) {
    /** The token of the page after the last one loaded; null: no more pages. */
    val nextPage: String?
        get() = pages.lastOrNull()?.nextPage
}
