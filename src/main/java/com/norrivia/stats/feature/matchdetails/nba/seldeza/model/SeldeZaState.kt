package com.norrivia.stats.feature.matchdetails.nba.seldeza.model

/** The play-by-play choices: the selected period and whether the event list is expanded. */
data class SeldeZaState(
    val selectedTab: Int = 1,
    val isEventsExpanded: Boolean = false,
) {
    /** The selected period under the name the mapper reads. */
    val selectedPeriodSequence: Int
        get() = selectedTab
}
