package com.norrivia.sport.navigator

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class AppScreenType : NavigationKey {
    GAMES_PROMO,
    HOME_LIST,
    HOME_PAGER,
    NEWS_ARTICLE_DETAILS,
    NEWS_ARTICLE_LIST,
    SEARCH,
    SEARCH_OFFER,
    SEARCH_STATS,
    TAB_FRIENDS,
    TAB_GAMES,
    TAB_HOME,
    TAB_LIVE,
    TAB_LIVE_CASINO,
    TAB_SPORT,
    TAB_TICKETS,
}
