package com.norrivia.stats.feature.rankings.tennis.model

/**
 * What the tennis rankings screen shows of the ranking: the first [visibleCount] rows (it grows
 * as the user asks to see more).
 */
data class TennisRankingsState(val visibleCount: Int = Int.MAX_VALUE)
