package rankingsmodel

import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData

/** The rankings list's "see more" row: its [text], and the rankings ([args]) it opens. */
data class TennisRankingsHeaderState(
    val text: String,
    val args: TennisRankingsArgsData,
)
