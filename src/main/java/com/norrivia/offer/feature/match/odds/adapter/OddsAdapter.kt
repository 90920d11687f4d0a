package com.norrivia.offer.feature.match.odds.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/** The match odds list's adapter names; the adapter itself is offer.odds.ui.OddsAdapter. */
object OddsAdapter {

    /**
     * Row kinds of the match odds list. offer.odds.ui.OddsAdapter picks each row's holder by the
     * ordinal, so the order here is the order of its holders.
     */
    enum class ViewType : AdapterItemType {
        HEADER_FILTER,
        BET_GROUP_CONTENT,
        SHOW_MORE,
        BET_GROUP_HEADER,
        BET_GROUP_CELL,
        BET_GROUP_FOOTER,
        SUPER_BET_ITEM,
        SUPER_BET_LEGS,
        SUPER_BET_FOOTER,
        SUPER_BETS_INFO,
        SUPER_BETS_HIGHLIGHTS,
        SUPER_BETS_ODDS_RANGE_FILTER,
        SUPER_BETS_TO_BET_BUILDER_BANNER,
        SOCIAL_SELECTIONS,
        SOCIAL_INSIGHTS,
        STATS_CHECKER_TEAM_PERFORMANCE,
        STATS_CHECKER_HEAD_TO_HEAD_SCORE,
        STATS_CHECKER_PROMO,
        ZALSA_ZO_PROMO,
        BET_BUILDER_INFO_BANNER,
        BET_BUILDER_PROMO_BANNER,
        SUPER_BET_GROUP_HEADER,
        SUPER_BET_GROUP_FOOTER,
        ODDS_INFO,
        ODDS_SELECTION,
    }
}
