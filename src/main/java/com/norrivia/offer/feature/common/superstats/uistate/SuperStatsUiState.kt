package com.norrivia.offer.feature.common.superstats.uistate

/**
 * The super stats card under a match's stats: its [title] and its pages, one statistic each
 * ([pages], e.g. "Both teams scored in 4 of the last 5 matches"), with the page shown now
 * ([selectedPage]).
 */
data class SuperStatsUiState(
    val title: String,
    val pages: List<String>,
    val selectedPage: Int = 0,
)
