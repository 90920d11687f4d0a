package nbalineupsmodel

import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState

/** What a basketball lineups page is built from: the [lineups], the user's choices ([state]) and the selected row ([selectedKey]). */
data class ValreToArgs(
    val lineups: ValreToInput,
    val state: ValreToState,
    val selectedKey: String?,
)
