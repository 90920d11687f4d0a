package com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model

/** The page that the competition details screen opens first. */
enum class SelectedPage {
    OFFER,
    TABLE,
    CUP,
    PLAYER_STATS,
    RESULTS,
    INSIGHTS,
    SPECIALS,
    RANKING_ATP_DOUBLES,
    RANKING_ATP_SINGLES,
    RANKING_WTA_DOUBLES,
    RANKING_WTA_SINGLES,
}
