package com.norrivia.stats.feature.matchdetails.general.ufc.model

/**
 * The UFC widgets that the match details pager can show as tabs.
 */
enum class UfcWidgetType {
    MATCHUP,
    TAPE,
    STATS,
    STRIKING,
}
