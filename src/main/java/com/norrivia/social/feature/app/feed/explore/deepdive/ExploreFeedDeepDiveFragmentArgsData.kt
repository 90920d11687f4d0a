package com.norrivia.social.feature.app.feed.explore.deepdive

import android.os.Parcelable
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import kotlinx.parcelize.Parcelize

/** Args of the explore feed's deep dive (SocialScreenType.EXPLORE_FEED_DEEP_DIVE): the filter whose tickets it lists. */
@Parcelize
data class ExploreFeedDeepDiveFragmentArgsData(
    val filter: ExploreFeedFilter,
) : Parcelable {

    companion object {
        /** The args of a deep dive target's id (an explore section's filter by its analytics name); null for another id. */
        fun fromId(id: Any?): ExploreFeedDeepDiveFragmentArgsData? =
            id as? ExploreFeedDeepDiveFragmentArgsData
                ?: ExploreFeedFilter.entries.firstOrNull { it.analyticsName == id }?.let(::ExploreFeedDeepDiveFragmentArgsData)
    }
}
