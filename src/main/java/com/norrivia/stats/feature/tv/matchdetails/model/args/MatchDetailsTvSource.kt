package com.norrivia.stats.feature.tv.matchdetails.model.args

/** Where the match TV screen was opened from; analytics and the stream request read it. */
enum class MatchDetailsTvSource {
    /** The stream or visualization button of the match details scoreboard. */
    MATCH_DETAILS_SCOREBOARD,

    /** Another stream picked from the list of the TV screen itself. */
    MATCH_DETAILS_TV_PICKER_LIST,

    /** A ticket's live match. */
    TICKET,
}
