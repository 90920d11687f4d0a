package com.norrivia.analytics.model

enum class FeedExploreSection {
    FEED_EXPLORE_SECTION_UNSPECIFIED,
}
