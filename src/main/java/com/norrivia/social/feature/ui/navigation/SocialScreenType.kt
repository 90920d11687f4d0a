package com.norrivia.social.feature.ui.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SocialScreenType : NavigationKey {
    BET_SWIPE,
    CHALLENGES_HISTORY,
    CHALLENGE_DETAILS,
    CHAT,
    COMMUNITIES,
    CONNECTIONS,
    EDIT_PROFILE,
    EXPLORE_FEED,
    EXPLORE_FEED_DEEP_DIVE,
    FOLLOWING_FEED,
    INBOX,
    INSIGHTS,
    NOTIFICATION_LIST,
    POPULAR_ANALYSES,
    ROOM,
    ROOMS_LIST,
    ROOM_TICKETS,
    SUGGESTED_FRIENDS,
    USER_ANALYSES,
    USER_ANALYSIS_DETAILS,
    USER_FRIENDS,
    USER_FRIENDS_PAGER,
    USER_PROFILE,
    USER_PROFILE_CHALLENGES,
    USER_PROFILE_FEED,
    USER_PROFILE_NOTIFICATIONS,
    VIDEO_GALLERY,
    VIDEO_PLAYER,
    VIDEO_PLAYER_PAGER,
    /** The start-conversation pager (a StartConversationPagerArgsData), the inbox's new-conversation button. */
    START_CONVERSATION,
}
