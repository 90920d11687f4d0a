package com.norrivia.social.feature.app.home.findfriends.adapter

class HorizontalFriendSuggestionsAdapter {

    /**
     * Row kinds of the horizontal list of suggested friends (suggestions.FriendSuggestionsAdapter
     * builds a holder for each; feed.FeedItemsMapper builds the rows): one suggested friend.
     */
    enum class ViewType : adapter.ViewType {
        FRIEND,
    }
}
