package com.norrivia.stats.feature.match.page

/**
 * The pages (tabs) of the match details screen.
 */
enum class MatchDetailsPageType {
    ODDS,
    SPECIALS,
    COMMENTS,
    STATS,
    PREMATCH_STATS,
    POINT_BY_POINT,
    PLAY_BY_PLAY,
    LINEUP,
    NBA_LINEUP,
    H2H,
    CUP,
    INSIGHTS,
    UFC_WIDGET,
}
