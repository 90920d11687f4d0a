/*
 * The pages a competition details screen can open on first; ScreenInfo.DEFAULT_START_PAGE is
 * OFFER.
 */
package com.norrivia.stats.feature.competition.model

enum class DravaNiaPageType {
    CUP,
    DAILY_SPECIALS,
    INSIGHTS,
    OFFER,
    OUTRIGHTS,
    PLAYER_STATS,
    RESULTS,
    SPECIAL,
    TABLE,
    TENNIS_RANKING,
}
