package com.norrivia.social.feature.app.home.adapter

class HomeSocialAdapter {

    /**
     * Row kinds of the social home feed (feed.FeedItemsMapper builds them, app.social.home.
     * HomeSocialAdapter builds a holder for each): the invite-a-friend banner, the bet swipe
     * banner, the challenges row, the quick links (one card or two), a section's title row, the
     * horizontal list of suggested friends, and a feed ticket's user row and ticket card.
     */
    enum class ViewType : adapter.ViewType {
        INVITE_BANNER,
        BET_SWIPE_BANNER,
        CHALLENGE,
        QUICK_LINK_SINGLE,
        QUICK_LINK_DOUBLE,
        SECTION_TITLE,
        HORIZONTAL_SUGGESTIONS,
        USER,
        TICKET,
    }
}
